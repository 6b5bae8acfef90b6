/*
 * Reads product categories through Spring Data. Its single query lists only categories that have
 * recommended products.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

/**
 * This interface holds the methods used to find/persist {@link ProductCategoryEntity} objects.
 * 
 */
public interface ProductCategoryRepository extends StaplesJpaRepository<ProductCategoryEntityImpl, Long>

{
    /**
     * IS NOT EMPTY keeps only categories with at least one recommended product, distinct removes
     * repeated rows, and the results are sorted by name.
     */
    @Query("select distinct(productCategories) from\n "
                    + "ProductCategoryEntityImpl productCategories\n " + "where productCategories.recommendedProducts IS NOT EMPTY\n"
                    + " order by productCategories.name\n")
    public List<ProductCategoryEntityImpl> getAllProductCategory();
}
