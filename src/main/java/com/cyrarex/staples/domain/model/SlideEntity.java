/*
 * Describes one slide of a proposal, linked to a slide template, placed by an Integer page number,
 * and holding its HTML in two strings, slideHTML and filterSlideHTML.
 */
package com.cyrarex.staples.domain.model;

public interface SlideEntity {

	public Long getId();

	public void setId(Long id);

	public ProposalEntity getProposal();

	public void setProposal(ProposalEntity proposal);

	public SlideTemplateEntity getSlideTemplate();

	public void setSlideTemplate(SlideTemplateEntity slideTemplate);

	public Integer getPageNumber();

	public void setPageNumber(Integer pageNumber);

	public String getSlideHTML();

	public void setSlideHTML(String slideHTML);

	public String getFilterSlideHTML();

	public void setFilterSlideHTML(String filterSlideHTML);

}
