/*
 * JPA entity for the RECOMMENDED_PRODUCT table: a product suggested under one product category. It
 * holds a name, a picture reference kept as text, manufacturer, sku and mgf codes, three benefit
 * texts and a category order. Every accessor gets or sets one field directly, so the class
 * enforces no rule beyond its column mapping. Apart from the id, only the product category link is
 * declared not null, and the other columns accept null. Many products can share one category
 * through the many-to-one on PRODUCT_CATEGORY_ID.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.ProductCategoryEntity;
import com.cyrarex.staples.domain.model.RecommendedProductEntity;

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
@Table(name = "RECOMMENDED_PRODUCT")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class RecommendedProductEntityImpl implements RecommendedProductEntity, Serializable {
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

   /**
    * Stored as a string column, not binary data, so the entity holds no image bytes itself.
    */
   @Column(name = "PICTURE")
   private String picture;

   /**
    * Required many-to-one: a null category fails the not-null join column on flush. No fetch type
    * is given, so it loads eagerly by the JPA default.
    */
   @ManyToOne(targetEntity = ProductCategoryEntityImpl.class)
   @JoinColumn(name = "PRODUCT_CATEGORY_ID", nullable = false)
   private ProductCategoryEntity productCategory;

   /**
    * Free text with no link to any manufacturer entity.
    */
   @Column(name = "MANUFACTURER")
   private String manufacturer;

   /**
    * Kept as a String, so the code is stored exactly as given, with no numeric parsing.
    */
   @Column(name = "SKU")
   private String sku;

   /**
    * Plain text column MGF with no format check.
    */
   @Column(name = "MGF")
   private String mgf;

   /**
    * Three fixed benefit columns, each nullable and set on its own, with no list form.
    */
   @Column(name = "BENEFIT1")
   private String benefit1;

   @Column(name = "BENEFIT2")
   private String benefit2;

   @Column(name = "BENEFIT3")
   private String benefit3;
   
   /**
    * Nullable Long. Since the value is boxed, compare it with equals or compareTo, not ==.
    */
   @Column(name = "CATEGORY_ORDER")
   private Long categoryOrder;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#getId()
    */
   @Override
   public Long getId() {
      return id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setId(java
    * .lang.Long)
    */
   @Override
   public void setId(Long recommendedProductId) {
      this.id = recommendedProductId;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#getName
    * ()
    */
   @Override
   public String getName() {
      return name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setName(java
    * .lang.String)
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getPicture()
    */
   @Override
   public String getPicture() {
      return picture;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setPicture
    * (java.lang.String)
    */
   @Override
   public void setPicture(String picture) {
      this.picture = picture;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getProductCategory
    * ()
    */
   @Override
   public ProductCategoryEntity getProductCategory() {
      return productCategory;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setProductCategory
    * (com.cyrarex.staples.domain.model.ProductCategoryEntity)
    */
   @Override
   public void setProductCategory(ProductCategoryEntity category) {
      // Null is accepted here but rejected at flush by the not-null PRODUCT_CATEGORY_ID column.
      this.productCategory = category;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getManufacturer
    * ()
    */
   @Override
   public String getManufacturer() {
      // Returns the stored text as is, possibly null.
      return manufacturer;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setManufacturer
    * (java.lang.String)
    */
   @Override
   public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#getSku()
    */
   @Override
   public String getSku() {
      return sku;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#setSku
    * (java.lang.String)
    */
   @Override
   public void setSku(String sku) {
      this.sku = sku;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#getMgf()
    */
   @Override
   public String getMgf() {
      return mgf;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.RecommendedProductEntity#setMgf
    * (java.lang.String)
    */
   @Override
   public void setMgf(String mgf) {
      this.mgf = mgf;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getBenefit1
    * ()
    */
   @Override
   public String getBenefit1() {
      return benefit1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setBenefit1
    * (java.lang.String)
    */
   @Override
   public void setBenefit1(String benefit1) {
      this.benefit1 = benefit1;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getBenefit2
    * ()
    */
   @Override
   public String getBenefit2() {
      return benefit2;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setBenefit2
    * (java.lang.String)
    */
   @Override
   public void setBenefit2(String benefit2) {
      this.benefit2 = benefit2;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#getBenefit3
    * ()
    */
   @Override
   public String getBenefit3() {
      return benefit3;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.RecommendedProductEntity#setBenefit3
    * (java.lang.String)
    */
   @Override
   public void setBenefit3(String benefit3) {
      this.benefit3 = benefit3;
   }

	@Override
	public Long getCategoryOrder() {
		// Returns null when no order was stored.
		return categoryOrder;
	}

	@Override
	public void setCategoryOrder(Long categoryOrder) {
		// Stores the value as given, with no range check.
		this.categoryOrder = categoryOrder;
	}
   
}
