/*
 * Maps one row of the SLIDE table to a JPA entity. A slide belongs to exactly one proposal and one
 * slide template, carries a page number, and stores two HTML bodies: the raw markup and a filtered
 * form. The class only holds state. Because @Id sits on a field, the persistence provider reads
 * and writes the fields directly, and the getters and setters just pass values through.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.SlideEntity;
import com.cyrarex.staples.domain.model.SlideTemplateEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Ids come from a table-backed generator named ID_GENERATOR that starts at 0; the other entity
 * classes in this package declare a generator under the same name.
 */
@Entity
@Table(name = "SLIDE")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class SlideEntityImpl implements SlideEntity, Serializable {
	
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@Column(name="ID", unique=true, nullable=false)
	private Long slideId;

	/**
	 * PROPOSAL_ID is declared NOT NULL, so the proposal must be set before the slide is flushed.
	 * targetEntity points the interface-typed field at the concrete entity class.
	 */
	@ManyToOne(targetEntity=ProposalEntityImpl.class)
	@JoinColumn(name="PROPOSAL_ID", nullable=false)	
	private ProposalEntity proposal;

	/**
	 * Many slides may share one template, and TEMPLATE_ID is required just like PROPOSAL_ID.
	 */
	@ManyToOne(targetEntity=SlideTemplateEntityImpl.class)
	@JoinColumn(name="TEMPLATE_ID", nullable=false)	
	private SlideTemplateEntity slideTemplate;

	@Column(name="PAGE_NUMBER")
	private Integer pageNumber;

	@Lob
	@Column(name="SLIDE_HTML")
	private String slideHTML;

	/**
	 * Set independently of SLIDE_HTML; nothing in this class derives one from the other or keeps
	 * them in step.
	 */
	@Lob
	@Column(name="FILTER_SLIDE_HTML")
	private String filterSlideHTML;

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return slideId;
	}

	@Override
	public void setId(Long slideID) {
		slideId=slideID;
	}

	/**
	 * @return the proposal
	 */
	@Override
	public ProposalEntity getProposal() {
		return proposal;
	}

	/**
	 * @param proposal the proposal to set
	 */
	@Override
	public void setProposal(ProposalEntity proposal) {
		this.proposal = proposal;
	}


	/**
	 * @return the slideTemplate
	 */
	@Override
	public SlideTemplateEntity getSlideTemplate() {
		return slideTemplate;
	}

	/**
	 * @param template the slideTemplate to set
	 */
	@Override
	public void setSlideTemplate(SlideTemplateEntity template) {
		slideTemplate = template;
	}
	
	/**
	 * @return the pageNumber
	 */
	@Override
	public Integer getPageNumber() {
		return pageNumber;
	}

	/**
	 * @param pageNumber the pageNumber to set
	 */
	@Override
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	/**
	 * @return the slideHTML
	 */
	@Override
	public String getSlideHTML() {
		return slideHTML;
	}

	/**
	 * @param slideHTML the slideHTML to set
	 */
	@Override
	public void setSlideHTML(String slideHTML) {
		this.slideHTML = slideHTML;
	}

	/**
	 * @return the filterSlideHTML
	 */
	@Override
	public String getFilterSlideHTML() {
		return filterSlideHTML;
	}

	/**
	 * @param filterSlideHTML the filterSlideHTML to set
	 */
	@Override
	public void setFilterSlideHTML(String filterSlideHTML) {
		this.filterSlideHTML = filterSlideHTML;
	}
	
}
