/*
 * Links a product category to an attribute and carries a Boolean primary flag and an Integer
 * order, so each such link holds its own flag and position.
 */
package com.cyrarex.staples.domain.model;

public interface ProductCategoryAttributeEntity {

	public Long getId();

	public void setId(Long id);

	public ProductCategoryEntity getProductCategory();

	public void setProductCategory(ProductCategoryEntity productCategory);

	public AttributeEntity getAttribute();

	public void setAttribute(AttributeEntity attribute);

	public Boolean getPrimary();

	public void setPrimary(Boolean primary);

	public Integer getOrder();

	public void setOrder(Integer order);

}
