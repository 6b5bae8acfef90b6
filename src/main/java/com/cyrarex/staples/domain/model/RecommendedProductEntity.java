/*
 * Describes a recommended product within one product category: its name, picture string,
 * manufacturer, sku and mgf strings, three fixed benefit texts and a Long categoryOrder, each with
 * a getter and setter.
 */
package com.cyrarex.staples.domain.model;

public interface RecommendedProductEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public String getPicture();

	public void setPicture(String picture);

	public ProductCategoryEntity getProductCategory();

	public void setProductCategory(ProductCategoryEntity productCategory);

	public String getManufacturer();

	public void setManufacturer(String manufacturer);

	public String getSku();

	public void setSku(String sku);

	public String getMgf();

	public void setMgf(String mgf);

	public String getBenefit1();

	public void setBenefit1(String benefit1);

	public String getBenefit2();

	public void setBenefit2(String benefit2);

	public String getBenefit3();

	public void setBenefit3(String benefit3);

	/**
	 * This is a Long, unlike the Integer order fields on the other entities, so comparing it with
	 * those values needs conversion to a common type.
	 */
	public Long getCategoryOrder();

	public void setCategoryOrder(Long categoryOrder);

}
