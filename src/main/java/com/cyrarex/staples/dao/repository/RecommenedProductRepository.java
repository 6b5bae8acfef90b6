/*
 * Looks up recommended products within one product category. One query lists the manufacturers in
 * that category, one lists the products of one manufacturer, and one lists all products in display
 * order. Each query filters on the product category id.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.RecommendedProductEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * This interface holds the methods used to find/persist {@link RecommendedProductEntity} objects.
 * 
 */
public interface RecommenedProductRepository extends StaplesJpaRepository<RecommendedProductEntityImpl, Long>
{

    /**
     * Returns only the manufacturer strings, each name once, in alphabetical order. A category
     * with no products gives an empty list.
     */
    @Query("select distinct(recommendedProducts.manufacturer)\n" + " from RecommendedProductEntityImpl recommendedProducts\n"
                    + " where recommendedProducts.productCategory.id = :productCategoryId\n" + " order by recommendedProducts.manufacturer\n")
    public List<String> getAllManufacturersNamesByProductCategoryId( @Param("productCategoryId") Long productCategoryId );

    /**
     * The manufacturer name must match exactly. No order is requested, so the order of the results
     * is left to the database.
     */
    @Query("select recommendedProducts from RecommendedProductEntityImpl recommendedProducts\n"
                    + " where recommendedProducts.manufacturer = :manufacturerName \n"
                    + " and recommendedProducts.productCategory.id = :productCategoryId \n")
    public List<RecommendedProductEntityImpl> getAllRecommendedProductCategoryByManufacturer( @Param("manufacturerName") String manufacturerName,
                    @Param("productCategoryId") Long productCategoryId );
    
    /**
     * Sorts by categoryOrder, the order of the products within the category.
     */
    @Query("select recommendedProducts from RecommendedProductEntityImpl recommendedProducts\n"
        + " where recommendedProducts.productCategory.id = :productCategoryId "
        + "\n order by recommendedProducts.categoryOrder\n")
    public List<RecommendedProductEntityImpl> getAllRecommendedProductsForProductCategory( @Param( "productCategoryId" ) Long productCategoryId );
}
