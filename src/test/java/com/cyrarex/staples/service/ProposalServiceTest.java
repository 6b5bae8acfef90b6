/*
 * Checks ProposalService on the context's database: saving proposals with and without slide lists,
 * reading them back, and querying the product catalogue by category and manufacturer. The slide
 * tests show that a passed slide list is stored for a proposal not flagged new, while a proposal
 * flagged new keeps only the slides it already carries. The catalogue test saves categories and
 * recommended products directly through their repositories, then reads them through the service
 * and asserts exact order.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.dao.repository.ProductCategoryRepository;
import com.cyrarex.staples.dao.repository.RecommenedProductRepository;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.RecommendedProductEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Proposals and the product catalogue through the ProposalService of the context.
 */
public class ProposalServiceTest extends ContextTest {

    @Autowired
    private ProposalService proposalService;

    @Autowired
    private ProductCategoryRepository productCategoryRepository;

    @Autowired
    private RecommenedProductRepository recommenedProductRepository;

    /**
     * Builds the proposal without saving it; a vertical, a user and an assessment for it are
     * created on every call.
     */
    private ProposalEntityImpl newProposal(final Boolean isNew) {
        final VerticalEntityImpl retail = vertical("Retail");
        final ProposalEntityImpl proposal = new ProposalEntityImpl();
        proposal.setName("Offer");
        proposal.setNewProposal(isNew);
        proposal.setAssessment(assessment("mine", user("m1", "East"), retail, 0));
        return proposal;
    }

    @Test
    public void saveProposalAndReadItBack() {
        final ProposalEntityImpl proposal = newProposal(true);
        proposalService.saveProposal(proposal);

        final ProposalEntity stored = proposalService.getProposalById(proposal.getId());
        assertEquals("Offer", stored.getName());
        // A proposal saved with no slides reads back with an empty slide collection, not null.
        assertTrue(stored.getSlides().isEmpty());
    }

    @Test
    public void saveProposalWithSlideListStoresTheSlides() {
        final ProposalEntityImpl proposal = newProposal(false);
        // The proposal is saved first with no slides, so the later two-argument save acts on an
        // existing proposal.
        proposalService.saveProposal(proposal);
        final SlideTemplateEntityImpl template = template(null, "t");

        proposalService.saveProposal(proposal, slideList(proposal, template, 2));

        // The two slides from slideList come back in order, numbered 1 and 2.
        assertEquals(Arrays.asList("1:page 1", "2:page 2"), pages(proposal.getId()));
        assertEquals(2, proposalService.getProposalById(proposal.getId()).getSlides().size());
    }

    @Test
    public void saveProposalKeepsTheSlidesOfANewProposal() {
        final ProposalEntityImpl proposal = newProposal(true);
        // One slide is put on the proposal before its first save; the three slides passed to the
        // save are not stored, which leaves only page 1.
        proposal.getSlides().addAll(slideList(proposal, template(null, "t"), 1));

        proposalService.saveProposal(proposal, slideList(proposal, template(null, "u"), 3));

        assertEquals(Arrays.asList("1:page 1"), pages(proposal.getId()));
    }

    private ProductCategoryEntityImpl category(final String name) {
        final ProductCategoryEntityImpl category = new ProductCategoryEntityImpl();
        category.setName(name);
        return productCategoryRepository.save(category);
    }

    private void product(final ProductCategoryEntityImpl category, final String name, final String manufacturer, final long order) {
        final RecommendedProductEntityImpl product = new RecommendedProductEntityImpl();
        product.setProductCategory(category);
        product.setName(name);
        product.setManufacturer(manufacturer);
        product.setCategoryOrder(order);
        recommenedProductRepository.save(product);
    }

    private static List<String> productNames(final List<RecommendedProductEntityImpl> products) {
        final List<String> names = new ArrayList<String>();
        for (final RecommendedProductEntityImpl product : products) {
            names.add(product.getName());
        }
        return names;
    }

    @Test
    public void catalogueListsCategoriesManufacturersAndProducts() {
        final ProductCategoryEntityImpl printers = category("Printers");
        final ProductCategoryEntityImpl chairs = category("Chairs");
        category("Empty");
        product(printers, "Laser", "Zeta", 2);
        product(printers, "Inkjet", "Acme", 3);
        product(printers, "Photo", "Acme", 1);
        product(chairs, "Stool", "Acme", 1);

        final List<String> categories = new ArrayList<String>();
        for (final ProductCategoryEntityImpl category : proposalService.getAllProductCategory()) {
            categories.add(category.getName());
        }
        // Empty, which has no products, is left out, and Chairs comes before Printers although it
        // was created second.
        assertEquals(Arrays.asList("Chairs", "Printers"), categories);
        // Each manufacturer appears once, even though Acme has two printer products, and Acme
        // comes before Zeta although Zeta's product was saved first.
        assertEquals(Arrays.asList("Acme", "Zeta"), proposalService.getAllManufacturersNameFromProductCategoryId(printers.getId()));
        final List<String> acme = productNames(proposalService.getAllRecommendedProductsByManufacturerName("Acme", printers.getId()));
        // The order of this listing is not asserted, so it is sorted before comparing; Stool is
        // excluded because it belongs to Chairs.
        Collections.sort(acme);
        assertEquals(Arrays.asList("Inkjet", "Photo"), acme);
        // The order follows categoryOrder, which is Photo 1, Laser 2, Inkjet 3, rather than the
        // order saved or alphabetical order.
        assertEquals(Arrays.asList("Photo", "Laser", "Inkjet"),
            productNames(proposalService.getAllRecommendedProductsForProductCategory(printers.getId())));
        // A category id with no products gives an empty list, not null.
        assertTrue(proposalService.getAllManufacturersNameFromProductCategoryId(printers.getId() + 1000).isEmpty());
    }
}
