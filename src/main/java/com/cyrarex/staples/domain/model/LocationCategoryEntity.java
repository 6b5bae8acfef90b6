/*
 * Describes a location category with a name, a description and three guide texts. It links to
 * verticals through VerticalLocationCategoryEntityImpl join objects, and also to its options and
 * to product categories. Each collection is a Set of concrete Impl types, so callers and
 * implementations share those classes rather than the interfaces.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.LocationCategoryOptionImpl;
import com.cyrarex.staples.domain.model.impl.ProductCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalLocationCategoryEntityImpl;

import java.util.Set;

public interface LocationCategoryEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	/**
	 * The three guide texts are separate fixed slots, each read and written on its own, with no
	 * indexed access across them.
	 */
	public String getGuideText1();

	public void setGuideText1(String guideText1);

	public String getGuideText2();

	public void setGuideText2(String guideText2);

	public String getGuideText3();

	public void setGuideText3(String guideText3);

	public Set<VerticalLocationCategoryEntityImpl> getVerticalLocationCatgories();

	public void setVerticalLocationCatgories(Set<VerticalLocationCategoryEntityImpl> verticalLocationCatgories);

	public Set<LocationCategoryOptionImpl> getLocationCategoriesOptions();

	public void setLocationCategoriesOptions(Set<LocationCategoryOptionImpl> locationCategoriesOptions);

	public Set<ProductCategoryEntityImpl> getProductCategories();

	public void setProductCategories(Set<ProductCategoryEntityImpl> productCategories);

}
