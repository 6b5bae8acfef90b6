/*
 * Declares proposal operations: saving, fetching by id, and product lookups by category and
 * manufacturer.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.RecommendedProductEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;

import java.util.List;

public interface ProposalService {

    void saveProposal(ProposalEntity proposal);

    ProposalEntity getProposalById(Long proposalId);

    List<String> getAllManufacturersNameFromProductCategoryId(Long productCategoryId);

    List<ProductCategoryEntityImpl> getAllProductCategory();

    /**
     * Filters on both manufacturer name and category id, so one manufacturer's products are
     * fetched within a single category.
     */
    List<RecommendedProductEntityImpl> getAllRecommendedProductsByManufacturerName(String manufacturerName, Long productCategoryId);

    List<RecommendedProductEntityImpl> getAllRecommendedProductsForProductCategory(Long productCategoryId);

    /**
     * Overload that saves the proposal together with a given list of slides.
     */
    void saveProposal(ProposalEntity proposal, List<SlideEntityImpl> slideList);
}
