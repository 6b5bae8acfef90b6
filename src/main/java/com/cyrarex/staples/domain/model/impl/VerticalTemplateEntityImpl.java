/*
 * Maps VERTICAL_TEMPLATE, where each row places an optional slide template at a page number within
 * a vertical. It owns the verticalTemplates association of VerticalEntityImpl through its vertical
 * field. It points at a slide template the way SlideEntityImpl does, but without making that link
 * required.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.SlideTemplateEntity;
import com.cyrarex.staples.domain.model.VerticalEntity;
import com.cyrarex.staples.domain.model.VerticalTemplateEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "VERTICAL_TEMPLATE")
@TableGenerator(name="ID_GENERATOR", initialValue=0)
public class VerticalTemplateEntityImpl implements VerticalTemplateEntity, Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Ids use the same table generator name as the other entities, starting from 0.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="ID_GENERATOR")
	@Column(name="ID", unique=true, nullable=false)
	private Long id;

	/**
	 * VERTICAL_ID is NOT NULL, so the vertical must be set before the row is flushed.
	 */
	@ManyToOne(targetEntity=VerticalEntityImpl.class)
	@JoinColumn(name="VERTICAL_ID", nullable=false)	
	private VerticalEntity vertical;
	
	/**
	 * This mapping puts no uniqueness or range rule on the number, so two rows of one vertical can
	 * hold the same value.
	 */
	@Column(name="PAGE_NUMBER")
	private Integer pageNumber;

	/**
	 * SLIDE_TEMPLATE_ID may be null, so a page can exist without a template. The explicit null
	 * start matches the default, so getSlideTemplate returns null on a fresh object.
	 */
	@ManyToOne(targetEntity=SlideTemplateEntityImpl.class)
	@JoinColumn(name="SLIDE_TEMPLATE_ID")	
	private SlideTemplateEntity slideTemplate = null;



	
	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the vertical
	 */
	@Override
	public VerticalEntity getVertical() {
		return vertical;
	}

	/**
	 * @param vertical the vertical to set
	 */
	@Override
	public void setVertical(VerticalEntity vertical) {
		this.vertical = vertical;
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
	 * @return the slideTemplate
	 */
	@Override
	public SlideTemplateEntity getSlideTemplate() {
		return slideTemplate;
	}

	/**
	 * @param slideTemplate the slideTemplate to set
	 */
	@Override
	public void setSlideTemplate(SlideTemplateEntity slideTemplate) {
		this.slideTemplate = slideTemplate;
	}

	


}
