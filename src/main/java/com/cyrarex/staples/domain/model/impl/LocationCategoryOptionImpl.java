/*
 * JPA entity for a named option that belongs to one location category. Its row carries the
 * category's key in LOCATION_CATEGORY_ID, and this class is the side that writes that column.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.LocationCategoryEntity;
import com.cyrarex.staples.domain.model.LocationCategoryOption;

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

/**
 * Persisted to LOCATION_CATEGORY_OPTION. Ids come from the shared ID_GENERATOR table generator.
 */
@Entity
@Table(name = "LOCATION_CATEGORY_OPTION")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class LocationCategoryOptionImpl implements LocationCategoryOption, Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "NAME")
   private String name;

   /**
    * Owning side of LocationCategoryEntityImpl.locationCategoryOptions.
    */
   @ManyToOne(targetEntity = LocationCategoryEntityImpl.class)
   @JoinColumn(name = "LOCATION_CATEGORY_ID")
   private LocationCategoryEntity locationCategory;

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

   /**
    * The field is typed by the interface, and targetEntity on the mapping tells JPA to load a
    * LocationCategoryEntityImpl into it.
    */
   @Override
   public LocationCategoryEntity getLocationCategory() {
      return locationCategory;
   }

   /**
    * Setting this is what writes LOCATION_CATEGORY_ID on flush, and null clears the column. The
    * category's own option collection in memory is not updated by this call.
    */
   @Override
   public void setLocationCategory(LocationCategoryEntity locationCategory) {
      this.locationCategory = locationCategory;
   }
}
