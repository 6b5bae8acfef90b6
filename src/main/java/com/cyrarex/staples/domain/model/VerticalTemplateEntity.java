/*
 * Places a slide template at an Integer page number within a vertical; VerticalTemplateRepository
 * filters these by vertical id and sorts them by page number.
 */
package com.cyrarex.staples.domain.model;

/**
 * Vertical template object containing basic vertical details
 *
 */
public interface VerticalTemplateEntity {

	public Long getId();

	public void setId(Long id);

	public VerticalEntity getVertical();

	public void setVertical(VerticalEntity vertical);

	public Integer getPageNumber();

	public void setPageNumber(Integer pageNumber);

	public SlideTemplateEntity getSlideTemplate();

	public void setSlideTemplate(SlideTemplateEntity slideTemplate);

}
