/*
 * JPA entity for a slide template that holds a name, its HTML and thumbnail bytes, the last two in
 * large-object columns, plus an optional link to one vertical. Slides and vertical-template links
 * point at a template through their own slideTemplate fields, and the two sets here are the
 * inverse views of those links. The boolean flag and the set of vertical-template links share the
 * accessor name setVerticalTemplate and differ only by parameter type.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.SlideTemplateEntity;
import com.cyrarex.staples.domain.model.VerticalEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * JPA entity for SLIDE_TEMPLATE, the HTML a slide starts from. A template with no vertical serves
 * every vertical that has none of its own.
 */
@Entity
@Table(name = "SLIDE_TEMPLATE")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class SlideTemplateEntityImpl implements SlideTemplateEntity, Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@Column(name = "ID", unique = true, nullable = false)
	private Long id;

	@Column(name = "NAME")
	private String name;

	@Lob
	@Column(name = "TEMPLATE")
	private String template;

	@Lob
	@Column(name = "THUMBNAIL")
	private byte[] thumbnail;

	@OneToMany(mappedBy = "slideTemplate")
	private Set<SlideEntityImpl> slides = new HashSet<SlideEntityImpl>();

	@OneToMany(mappedBy = "slideTemplate")
	private Set<VerticalTemplateEntityImpl> verticalTemplates = new HashSet<VerticalTemplateEntityImpl>();

	/**
	 * Owning side of VerticalEntityImpl.slideTemplates; null for a template of no vertical.
	 */
	@ManyToOne(targetEntity = VerticalEntityImpl.class)
	@JoinColumn(name = "VERTICAL_ID")
	private VerticalEntity vertical;

	/**
	 * This field is primitive, so a new template starts as false, and a NULL in this column cannot
	 * be loaded into it without an error.
	 */
	@Column(name = "IS_VERTICAL_TEMPLATE")
	private boolean isVerticalTemplate;

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getTemplate() {
		return template;
	}

	@Override
	public void setTemplate(String template) {
		this.template = template;
	}

	@Override
	public byte[] getThumbnail() {
		// Returns the stored array itself, so writing into it changes this entity's thumbnail.
		return thumbnail;
	}

	@Override
	public void setThumbnail(byte[] thumbnail) {
		this.thumbnail = thumbnail;
	}

	@Override
	public Set<SlideEntityImpl> getSlides() {
		return slides;
	}

	@Override
	public void setSlides(Set<SlideEntityImpl> slides) {
		this.slides = slides;
	}

	/**
	 * Returns the live inverse set of links. The link side's slideTemplate field is what gets
	 * written.
	 */
	@Override
	public Set<VerticalTemplateEntityImpl> getVerticalTemplate() {
		return verticalTemplates;
	}

	@Override
	public void setVerticalTemplate(Set<VerticalTemplateEntityImpl> verticalTemplates) {
		this.verticalTemplates = verticalTemplates;
	}

	@Override
	public VerticalEntity getVertical() {
		return vertical;
	}

	@Override
	public void setVertical(VerticalEntity vertical) {
		this.vertical = vertical;
	}

	@Override
	public boolean isVerticalTemplate() {
		return isVerticalTemplate;
	}

	/**
	 * Writes the flag column, not the collection that the Set overload of the same name replaces.
	 */
	@Override
	public void setVerticalTemplate(boolean verticalTemplate) {
		this.isVerticalTemplate = verticalTemplate;
	}
}
