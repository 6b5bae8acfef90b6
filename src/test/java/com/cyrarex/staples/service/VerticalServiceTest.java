/*
 * Checks reading verticals and the base data load, which returns a vertical with its tree of
 * location categories, options, product categories, attributes and answers. It also checks
 * listing, saving and deleting vertical templates. The base data is written through a separate
 * entity manager in its own transaction, so the service reads committed rows rather than objects
 * held by the test. One test checks that removing a location category keeps the product categories
 * it shares with another location.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.domain.model.impl.AttributeAnswerEntityImpl;
import com.cyrarex.staples.domain.model.impl.AttributeEntityImpl;
import com.cyrarex.staples.domain.model.impl.LocationCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.LocationCategoryOptionImpl;
import com.cyrarex.staples.domain.model.impl.ProductCategoryAttributeEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalLocationCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Verticals and their templates through the VerticalService and
 * VerticalTemplateService of the context.
 */
public class VerticalServiceTest extends ContextTest {

    @Autowired
    private VerticalService verticalService;

    @Autowired
    private VerticalTemplateService verticalTemplateService;

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Test
    public void verticalsAreListedAndReadById() {
        final VerticalEntityImpl retail = vertical("Retail");
        vertical("Health");

        assertEquals(2, verticalService.getAllVerticals().size());
        assertEquals("Retail", verticalService.getVerticalById(retail.getId()).getName());
        // An unknown id gives null.
        assertNull(verticalService.getVerticalById(retail.getId() + 1000));
    }

    /** One vertical with a location category, an option, a product category, an attribute and its answer. */
    private Long baseData() {
        // Committing in a separate entity manager makes the rows visible to the service's own
        // reads, and closing it detaches these instances.
        final EntityManager entityManager = entityManagerFactory.createEntityManager();
        entityManager.getTransaction().begin();
        final VerticalEntityImpl vertical = new VerticalEntityImpl();
        vertical.setName("Retail");
        final LocationCategoryEntityImpl location = new LocationCategoryEntityImpl();
        location.setName("Lobby");
        final VerticalLocationCategoryEntityImpl link = new VerticalLocationCategoryEntityImpl();
        link.setVertical(vertical);
        link.setLocationCategory(location);
        link.setSequenceOrder(1);
        final LocationCategoryOptionImpl option = new LocationCategoryOptionImpl();
        option.setName("Open plan");
        option.setLocationCategory(location);
        final ProductCategoryEntityImpl productCategory = new ProductCategoryEntityImpl();
        productCategory.setName("Printers");
        // The product category is linked only through the location's collection and is not in the
        // persist list below, yet the later tests find it.
        location.getProductCategories().add(productCategory);
        final AttributeEntityImpl attribute = new AttributeEntityImpl();
        attribute.setContent("Pages a day");
        final ProductCategoryAttributeEntityImpl categoryAttribute = new ProductCategoryAttributeEntityImpl();
        categoryAttribute.setProductCategory(productCategory);
        categoryAttribute.setAttribute(attribute);
        categoryAttribute.setOrder(1);
        final AttributeAnswerEntityImpl answer = new AttributeAnswerEntityImpl();
        answer.setAnswer("Over 500");
        answer.setAttribute(attribute);
        // Everything is persisted in one transaction, so all of it commits together.
        for (final Object entity : Arrays.asList(vertical, location, link, option, attribute, categoryAttribute, answer)) {
            entityManager.persist(entity);
        }
        entityManager.getTransaction().commit();
        entityManager.close();
        // The id is read after the commit and is the key the tests load by.
        return vertical.getId();
    }

    @Test
    public void baseDataArrivesInOneQuery() {
        final Long id = baseData();

        // A single call must return the whole tree: the assertions below walk from the vertical
        // through location, option, product category and attribute down to the answer after the
        // service has returned.
        final VerticalEntityImpl vertical = verticalService.getBaseDataVerticals(id);

        // The cast is needed because getLocationCategory does not return the impl type.
        final LocationCategoryEntityImpl location = (LocationCategoryEntityImpl) vertical.getVerticalLocationCatgories().iterator().next()
            .getLocationCategory();
        assertEquals("Lobby", location.getName());
        assertEquals("Open plan", location.getLocationCategoriesOptions().iterator().next().getName());
        final ProductCategoryEntityImpl productCategory = location.getProductCategories().iterator().next();
        assertEquals("Printers", productCategory.getName());
        final AttributeEntityImpl attribute = (AttributeEntityImpl) productCategory.getProductCategoryAttributes().iterator().next()
            .getAttribute();
        assertEquals("Pages a day", attribute.getContent());
        assertEquals("Over 500", attribute.getAttributeAnswer().iterator().next().getAnswer());
        // An unknown vertical id gives null.
        assertNull(verticalService.getBaseDataVerticals(id + 1000));
    }

    @Test
    public void removingALocationCategoryKeepsTheProductCategoriesItShares() {
        final Long id = baseData();
        final EntityManager entityManager = entityManagerFactory.createEntityManager();
        entityManager.getTransaction().begin();
        // The query returns every product category, here only Printers, so Hall shares it with
        // Lobby.
        final LocationCategoryEntityImpl hall = new LocationCategoryEntityImpl();
        hall.setName("Hall");
        hall.getProductCategories().addAll(entityManager.createQuery("from ProductCategoryEntityImpl", ProductCategoryEntityImpl.class)
            .getResultList());
        entityManager.persist(hall);
        entityManager.getTransaction().commit();
        // A second transaction on the same manager removes Hall after its links were committed.
        entityManager.getTransaction().begin();
        entityManager.remove(hall);
        entityManager.getTransaction().commit();
        entityManager.close();

        // Lobby must still list Printers, so removing Hall deleted only Hall's own links and not
        // the shared product category.
        final LocationCategoryEntityImpl lobby = (LocationCategoryEntityImpl) verticalService.getBaseDataVerticals(id)
            .getVerticalLocationCatgories().iterator().next().getLocationCategory();
        assertEquals("Printers", lobby.getProductCategories().iterator().next().getName());
    }

    @Test
    public void verticalTemplatesAreListedInPageOrderSavedAndDeleted() {
        final VerticalEntityImpl retail = vertical("Retail");
        // Saved out of page order, to check that listing sorts by page number.
        for (final int page : new int[] { 3, 1, 2 }) {
            final VerticalTemplateEntityImpl verticalTemplate = new VerticalTemplateEntityImpl();
            verticalTemplate.setVertical(retail);
            verticalTemplate.setPageNumber(page);
            // Page 2 gets no slide template, and it is still listed.
            verticalTemplate.setSlideTemplate(page == 2 ? null : template(retail, "t" + page));
            verticalTemplateService.saveVerticalTemplate(verticalTemplate);
        }

        final List<VerticalTemplateEntityImpl> templates = verticalTemplateService.getAllTemplateForVerticalById(retail.getId());
        final List<Integer> pages = new ArrayList<Integer>();
        for (final VerticalTemplateEntityImpl verticalTemplate : templates) {
            pages.add(verticalTemplate.getPageNumber());
        }
        assertEquals(Arrays.asList(1, 2, 3), pages);
        assertEquals("t3", templates.get(2).getSlideTemplate().getTemplate());

        // The null element is tolerated: pages 1 and 3 are removed and only page 2 remains.
        verticalTemplateService.deleteAllTemplateByVerticalId(Arrays.asList(templates.get(0), null, templates.get(2)));
        assertEquals(1, verticalTemplateService.getAllTemplateForVerticalById(retail.getId()).size());
        // An unknown vertical id gives an empty list, not null.
        assertTrue(verticalTemplateService.getAllTemplateForVerticalById(retail.getId() + 1000).isEmpty());
    }
}
