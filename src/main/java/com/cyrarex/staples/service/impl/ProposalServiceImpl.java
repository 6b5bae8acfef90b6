/*
 * Saves and loads proposals and looks up product categories, manufacturer names and recommended
 * products for a category. The lookups pass their arguments straight to repository queries and
 * return the results unchanged. The two-argument saveProposal is the only method with its own
 * logic: for a proposal not flagged as new, it replaces the proposal's slide set with the given
 * list before saving, while a new proposal is saved with its slides left as they are.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.ProductCategoryRepository;
import com.cyrarex.staples.dao.repository.ProposalRepository;
import com.cyrarex.staples.dao.repository.RecommenedProductRepository;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.RecommendedProductEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.service.ProposalService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class ProposalServiceImpl is implementation of {@link ProposalService}
 */
@ReadOnlyTransactionalService("proposalservice")
public class ProposalServiceImpl implements ProposalService {

    /** The proposal repository. */
    private ProposalRepository proposalRepository;

    /** The product category repository. */
    private ProductCategoryRepository productCategoryRepository;

    /** The recommened product repository. */
    private RecommenedProductRepository recommenedProductRepository;

    /**
     * Instantiates a new proposal service impl.
     * 
     * @param proposalRepository
     *            the proposal repository
     * @param productCategoryRepository
     *            the product category repository
     * @param recommenedProductRepository
     *            the recommened product repository
     */
    @Autowired
    public ProposalServiceImpl(final ProposalRepository proposalRepository,
            final ProductCategoryRepository productCategoryRepository,
            final RecommenedProductRepository recommenedProductRepository) {
        // The repositories are set once through the constructor and are not replaced afterwards.
        this.proposalRepository = proposalRepository;
        this.productCategoryRepository = productCategoryRepository;
        this.recommenedProductRepository = recommenedProductRepository;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.ProposalService#saveProposal(com.cyrarex
     * .staples.domain.model.ProposalEntity)
     */
    @Override
    @Transactional
    public void saveProposal(final ProposalEntity proposalEntity) {
        // The argument must be a ProposalEntityImpl, or the cast throws ClassCastException before
        // anything is saved.
        proposalRepository.save((ProposalEntityImpl) proposalEntity);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.ProposalService#getProposalById(java.lang
     * .Long)
     */
    @Override
    public ProposalEntity getProposalById(final Long proposalId) {
        // Plain delegation to the repository's lookup by id.
        return proposalRepository.getProposalById(proposalId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.ProposalService#
     * getAllManufacturersNameFromProductCategoryId(java.lang.Long)
     */
    @Override
    public List<String> getAllManufacturersNameFromProductCategoryId(final Long productCategoryId) {
        // Returns the manufacturer names the repository finds among recommended products of the
        // given product category.
        return recommenedProductRepository
                .getAllManufacturersNamesByProductCategoryId(productCategoryId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.ProposalService#
     * getAllProductCategory()
     */
    @Override
    public List<ProductCategoryEntityImpl> getAllProductCategory() {
        // Returns every product category the repository query yields, with no paging or filtering
        // here.
        return productCategoryRepository.getAllProductCategory();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.ProposalService#
     * getAllRecommendedProductsByManufacturerName(java.lang.String,
     * java.lang.Long)
     */
    @Override
    public List<RecommendedProductEntityImpl> getAllRecommendedProductsByManufacturerName(
            final String manufacturerName, final Long productCategoryId) {
        // Filters recommended products by both manufacturer name and product category id, so the
        // same manufacturer in another category is not returned.
        return recommenedProductRepository.getAllRecommendedProductCategoryByManufacturer(
                manufacturerName, productCategoryId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.ProposalService#
     * getAllRecommendedProductsForProductCategory(java.lang.Long)
     */
    @Override
    public List<RecommendedProductEntityImpl> getAllRecommendedProductsForProductCategory(
            final Long productCategoryId) {
        // Returns the recommended products of one category without any manufacturer filter.
        return recommenedProductRepository
                .getAllRecommendedProductsForProductCategory(productCategoryId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.ProposalService#saveProposal(com.cyrarex
     * .staples.domain.model.ProposalEntity, java.util.List)
     */
    @Override
    @Transactional
    public void saveProposal(final ProposalEntity proposal,
            final List<SlideEntityImpl> slideList) {
        // A null proposal is ignored: nothing is saved and no error is raised.
        if (proposal != null) {
            // A proposal still flagged as new keeps its current slides and slideList is not read,
            // so it may be null; otherwise slideList must be non-null or the loop throws
            // NullPointerException.
            if (!proposal.getNewProposal()) {
                // The set replaces the proposal's whole slide collection, so slides missing from
                // slideList drop out of it; slides that are equal by equals and hashCode collapse
                // into one, and list order is not kept.
                final Set<SlideEntityImpl> slideSet = new HashSet<SlideEntityImpl>();
                for (final SlideEntityImpl slideEntity : slideList) {
                    slideSet.add(slideEntity);
                }
                proposal.setSlides(slideSet);
            }
            // Saved whether or not the slides were replaced.
            proposalRepository.save((ProposalEntityImpl) proposal);
        }
    }

}
