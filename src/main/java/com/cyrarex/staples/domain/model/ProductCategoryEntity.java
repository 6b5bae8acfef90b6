/*
 * Describes a product category by name and description, holding its recommended products and its
 * attribute links as sets of concrete Impl types.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.ProductCategoryAttributeEntityImpl;
import com.cyrarex.staples.domain.model.impl.RecommendedProductEntityImpl;

import java.util.Set;

public interface ProductCategoryEntity {
	
	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	/**
	 * RecommendedProductEntity points back here through getProductCategory, and each product
	 * carries a Long categoryOrder.
	 */
	public Set<RecommendedProductEntityImpl> getRecommendedProducts();

	public void setRecommendedProducts(Set<RecommendedProductEntityImpl> recommendedProducts);

	public Set<ProductCategoryAttributeEntityImpl> getProductCategoryAttributes();

	public void setProductCategoryAttributes(Set<ProductCategoryAttributeEntityImpl> productCategoryAttributes);

}
