/*
 * Maps the VERTICAL table: a named, described grouping that sits on the inverse side of three
 * one-to-many relations, to location-category links, vertical templates and slide templates. Each
 * child entity holds the owning many-to-one field named vertical, so the foreign keys are written
 * from the child side. Adding an object to one of these sets without setting its vertical field
 * does not change the database. The getters hand out the live sets, and the setters replace them
 * wholesale.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.VerticalEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "VERTICAL")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class VerticalEntityImpl implements Serializable, VerticalEntity{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Uses the shared table generator; the first id handed out starts from 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
	@Column(name = "ID")
	private Long id;
	
	@Column(name = "NAME")
	private String name;
	
	@Column(name = "DESCRIPTION")
	private String description;	
	
	/**
	 * mappedBy names the vertical field of VerticalLocationCategoryEntityImpl. The set starts
	 * empty rather than null, so a new vertical can be iterated without a null check. That class
	 * does not override equals or hashCode, so the HashSet tells its members apart by object
	 * identity.
	 */
	@OneToMany(mappedBy = "vertical")
	private Set<VerticalLocationCategoryEntityImpl> verticalLocationCatgories = new HashSet<VerticalLocationCategoryEntityImpl>();
	
	/**
	 * Inverse side of VerticalTemplateEntityImpl.vertical; the HashSet gives no order, so page
	 * order has to come from each element's page number.
	 */
	@OneToMany(mappedBy = "vertical")
	private Set<VerticalTemplateEntityImpl> verticalTemplates = new HashSet<VerticalTemplateEntityImpl>();
	
	/**
	 * mappedBy requires SlideTemplateEntityImpl to have a property called vertical; as with the
	 * other two sets, changes here alone do not write the foreign key.
	 */
	@OneToMany(mappedBy = "vertical")
	private Set<SlideTemplateEntityImpl> slideTemplates = new HashSet<SlideTemplateEntityImpl>();
	

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#getId()
	 */
	@Override
	public Long getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#setId(java.lang.Long)
	 */
	@Override
	public void setId(Long verticalID) {
		id = verticalID;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#getDescription()
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#setDescription(java.lang.String)
	 */
	@Override
	public void setDescription(String descrtiption) {
		description = descrtiption;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#getVerticalLocationCatgories()
	 */
	@Override
	public Set<VerticalLocationCategoryEntityImpl> getVerticalLocationCatgories() {
		return verticalLocationCatgories;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#setVerticalLocationCatgories(java.util.Set)
	 */
	@Override
	public void setVerticalLocationCatgories(Set<VerticalLocationCategoryEntityImpl> verticalLocaCatgories) {
		// Replaces the set reference itself rather than copying into it; passing null makes the
		// getter return null from then on.
		verticalLocationCatgories = verticalLocaCatgories;
	}

	

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#getVerticalTemplates()
	 */
	@Override
	public Set<VerticalTemplateEntityImpl> getVerticalTemplates() {
		return verticalTemplates;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.VerticalEntity#setVerticalTemplates(java.util.Set)
	 */
	@Override
	public void setVerticalTemplates(Set<VerticalTemplateEntityImpl> verticalTemplate) {
		verticalTemplates = verticalTemplate;
	}

	

	/**
	 * @return the slideTemplates
	 */
	@Override
	public Set<SlideTemplateEntityImpl> getSlideTemplates() {
		return slideTemplates;
	}

	/**
	 * @param slideTemplates the slideTemplates to set
	 */
	@Override
	public void setSlideTemplates(Set<SlideTemplateEntityImpl> slideTemplates) {
		this.slideTemplates = slideTemplates;
	}
	
}
