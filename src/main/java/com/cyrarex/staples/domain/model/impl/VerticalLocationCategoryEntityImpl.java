/*
 * Maps VERTICAL_LOCATION_CATEGORY, a link row that joins one vertical to one location category and
 * gives that pairing a position through SEQUENCE_ORDER. It is the owning side of the
 * verticalLocationCatgories set on VerticalEntityImpl, so setting vertical here is what stores the
 * association.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.LocationCategoryEntity;
import com.cyrarex.staples.domain.model.VerticalEntity;
import com.cyrarex.staples.domain.model.VerticalLocationCategoryEntity;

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
@Table(name = "VERTICAL_LOCATION_CATEGORY")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class VerticalLocationCategoryEntityImpl implements VerticalLocationCategoryEntity, Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Strategy AUTO leaves the choice of id generation to the persistence provider, unlike the
	 * TABLE strategy the sibling entities name explicitly.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ID_GENERATOR")
	@Column(name = "ID")
	private Long id;

	/**
	 * Neither join column here is marked nullable=false, so the mapping allows a link row with no
	 * category or no vertical.
	 */
	@ManyToOne(targetEntity=LocationCategoryEntityImpl.class)
	@JoinColumn(name="LOCATION_CATEGORY_ID")	
	private LocationCategoryEntity locationCategory;

	@ManyToOne(targetEntity=VerticalEntityImpl.class)
	@JoinColumn(name="VERTICAL_ID")	
	private VerticalEntity vertical;
	
	/**
	 * Ordering value for the pairing; nothing here sorts by it or checks for gaps or duplicates.
	 * Since the owning vertical keeps these rows in a HashSet, callers must sort on this value
	 * themselves.
	 */
	@Column(name="SEQUENCE_ORDER")
	private Integer sequenceOrder;
	
	
	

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
	 * @return the locationCategory
	 */
	@Override
	public LocationCategoryEntity getLocationCategory() {
		return locationCategory;
	}

	/**
	 * @param verticalLocationCategoriesID the locationCategory to set
	 */
	@Override
	public void setLocationCategory(LocationCategoryEntity verticalLocationCategoriesID) {
		locationCategory = verticalLocationCategoriesID;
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
	 * @return the sequenceOrder
	 */
	@Override
	public Integer getSequenceOrder() {
		return sequenceOrder;
	}

	/**
	 * @param order the sequenceOrder to set
	 */
	@Override
	public void setSequenceOrder(Integer order) {
		sequenceOrder = order;
	}

	
}
