/*
 * JPA entity for the Location_Category table. It holds a name, a description and three guide
 * texts, plus links to vertical associations, options and product categories. The two one-to-many
 * sets are inverse sides mapped by a locationCategory field on the other entities, so those
 * entities write the database links. The product category set owns its join table. The constructor
 * starts all three sets empty, and accessors hand out and replace the live sets directly.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.LocationCategoryEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "Location_Category")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class LocationCategoryEntityImpl implements LocationCategoryEntity, Serializable {

	private static final long serialVersionUID = 1L;

/**
 * Table-generated key, assigned on persist and null on a new instance.
 */
@Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "NAME")
   private String name;

   @Column(name = "DESCRIPTION")
   private String description;

   /**
    * Three fixed, nullable text columns with no list form, so callers address each guide text by
    * its number.
    */
   @Column(name = "GUIDE_TEXT1")
   private String guideText1;

   @Column(name = "GUIDE_TEXT2")
   private String guideText2;

   @Column(name = "GUIDE_TEXT3")
   private String guideText3;

   /**
    * Inverse side: adding to or removing from this set alone is not saved, because the
    * locationCategory field of each VerticalLocationCategoryEntityImpl holds the key. No cascade
    * is set, so those rows must be persisted on their own.
    */
   @OneToMany(mappedBy = "locationCategory")
   private Set<VerticalLocationCategoryEntityImpl> verticalLocationCatgories;

   /**
    * Same inverse rule as above: each LocationCategoryOptionImpl writes its own key through
    * locationCategory, and no cascade reaches the options from here.
    */
   @OneToMany(mappedBy = "locationCategory")
   private Set<LocationCategoryOptionImpl> locationCategoryOptions;

   /**
    * Owning side of the join table LOCATION_CATEGORY_PRODUCTS. Every cascade but remove reaches
    * the linked product categories, which other location categories may share.
    */
   @ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
   @JoinTable(name = "LOCATION_CATEGORY_PRODUCTS", joinColumns = @JoinColumn(name = "LOCATION_CATEGORY_ID"), inverseJoinColumns = @JoinColumn(name = "PRODUCT_CATEGORY_ID"))
   private Set<ProductCategoryEntityImpl> productCategories;

   /**
    * Starts every set empty so the getters return a non-null set on a new instance until a setter
    * or the provider replaces it.
    */
   public LocationCategoryEntityImpl() {
      super();
      this.verticalLocationCatgories = new HashSet<VerticalLocationCategoryEntityImpl>();
      this.locationCategoryOptions = new HashSet<LocationCategoryOptionImpl>();
      this.productCategories = new HashSet<ProductCategoryEntityImpl>();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#getId()
    */
   @Override
   public Long getId() {
      return id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#setId(java.
    * lang.Long)
    */
   @Override
   public void setId(Long id) {
      this.id = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#getName()
    */
   @Override
   public String getName() {
      return name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.LocationCategoryEntity#setName(java
    * .lang.String)
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getDescription()
    */
   @Override
   public String getDescription() {
      return description;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * setDescription(java.lang.String)
    */
   @Override
   public void setDescription(String discription) {
      this.description = discription;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getGuideText1()
    */
   @Override
   public String getGuideText1() {
      return guideText1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.LocationCategoryEntity#setGuideText1
    * (java.lang.String)
    */
   @Override
   public void setGuideText1(String guideText1) {
      this.guideText1 = guideText1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getGuideText2()
    */
   @Override
   public String getGuideText2() {
      return guideText2;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.LocationCategoryEntity#setGuideText2
    * (java.lang.String)
    */
   @Override
   public void setGuideText2(String guideText2) {
      this.guideText2 = guideText2;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getGuideText3()
    */
   @Override
   public String getGuideText3() {
      return guideText3;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.LocationCategoryEntity#setGuideText3
    * (java.lang.String)
    */
   @Override
   public void setGuideText3(String guideText3) {
      this.guideText3 = guideText3;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getVerticalLocationCatgories()
    */
   @Override
   public Set<VerticalLocationCategoryEntityImpl> getVerticalLocationCatgories() {
      // Returns the live set, not a copy, so changes made through it alter the entity's in-memory
      // state.
      return verticalLocationCatgories;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * setVerticalLocationCatgories(java.util.Set)
    */
   @Override
   public void setVerticalLocationCatgories(
         Set<VerticalLocationCategoryEntityImpl> verticalLocaCatgories) {
      // Replaces the whole set reference. Passing null makes later getters return null instead of
      // an empty set.
      this.verticalLocationCatgories = verticalLocaCatgories;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getLocationCategoriesOptions()
    */
   @Override
   public Set<LocationCategoryOptionImpl> getLocationCategoriesOptions() {
      // Returns the live option set. Edits to it are not saved, since this is the inverse side.
      return locationCategoryOptions;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * setLocationCategoriesOptions(java.util.Set)
    */
   @Override
   public void setLocationCategoriesOptions(
         Set<LocationCategoryOptionImpl> locationCatOptions) {
      this.locationCategoryOptions = locationCatOptions;

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * getProductCategories()
    */
   @Override
   public Set<ProductCategoryEntityImpl> getProductCategories() {
      // Returns the live owning set. Adding or removing entries here changes
      // LOCATION_CATEGORY_PRODUCTS rows on flush.
      return productCategories;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LocationCategoryEntity#
    * setProductCategories(java.util.Set)
    */
   @Override
   public void setProductCategories(Set<ProductCategoryEntityImpl> productCategory) {
      // The new set becomes the owning collection, so on flush the join table rows follow its
      // contents. Through the cascade, new product categories in it are persisted too.
      this.productCategories = productCategory;

   }
}
