/*
 * Joins a vertical to a location category with an Integer sequenceOrder, so the same category can
 * take a different position in each vertical.
 */
package com.cyrarex.staples.domain.model;

public interface VerticalLocationCategoryEntity {

	public Long getId();

	public void setId(Long id);

	public LocationCategoryEntity getLocationCategory();

	public void setLocationCategory(LocationCategoryEntity locationCategory);

	public VerticalEntity getVertical();

	public void setVertical(VerticalEntity vertical);

	public Integer getSequenceOrder();

	public void setSequenceOrder(Integer sequenceOrder);

}
