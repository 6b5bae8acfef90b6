/*
 * Describes a named option that belongs to one LocationCategoryEntity, which in turn lists its
 * options back as a set.
 */
package com.cyrarex.staples.domain.model;

public interface LocationCategoryOption {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public LocationCategoryEntity getLocationCategory();

	public void setLocationCategory(LocationCategoryEntity locationCategory);

}
