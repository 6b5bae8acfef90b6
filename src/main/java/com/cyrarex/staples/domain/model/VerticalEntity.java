/*
 * Describes a vertical with a name and a description, holding its location category links, its
 * template placements and its slide templates as sets of concrete Impl types.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalLocationCategoryEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.Set;

public interface VerticalEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public Set<VerticalLocationCategoryEntityImpl> getVerticalLocationCatgories();

	public void setVerticalLocationCatgories(Set<VerticalLocationCategoryEntityImpl> verticalLocationCatgories);

	/**
	 * VerticalTemplateRepository.getAllTemplateForVerticalById returns these placements as a list
	 * sorted by pageNumber, with each slide template fetched in the same query, which gives the
	 * order this Set lacks.
	 */
	public Set<VerticalTemplateEntityImpl> getVerticalTemplates();

	public void setVerticalTemplates(Set<VerticalTemplateEntityImpl> verticalTemplates);

	public Set<SlideTemplateEntityImpl> getSlideTemplates();

	public void setSlideTemplates(Set<SlideTemplateEntityImpl> slideTemplates);

}
