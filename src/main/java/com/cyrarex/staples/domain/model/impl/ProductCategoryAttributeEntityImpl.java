/*
 * JPA entity for the PRODUCT_CATEGORY_ATTRIBUTES table. Each row joins one product category to one
 * attribute and adds a primary flag and a sequence order. Since the link is its own entity with
 * its own generated id, extra data lives on the row rather than in a plain join table.
 * ProductCategoryAttributeComparator sorts these rows by their order value.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.AttributeEntity;
import com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity;
import com.cyrarex.staples.domain.model.ProductCategoryEntity;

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
@Table(name = "PRODUCT_CATEGORY_ATTRIBUTES")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class ProductCategoryAttributeEntityImpl implements ProductCategoryAttributeEntity, Serializable {

	private static final long serialVersionUID = 1L;

/**
 * Table-generated key for the link row itself, separate from the category and attribute keys.
 */
@Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   /**
    * Required link: a null category fails the not-null PRODUCT_CATEGORY_ID join column on flush.
    * The fetch type is the JPA default, eager.
    */
   @ManyToOne(targetEntity = ProductCategoryEntityImpl.class)
   @JoinColumn(name = "PRODUCT_CATEGORY_ID", nullable = false)
   private ProductCategoryEntity productCategory;

   /**
    * Required link to the attribute. A null value fails the not-null ATTRIBUTE_ID column on flush.
    */
   @ManyToOne(targetEntity = AttributeEntityImpl.class)
   @JoinColumn(name = "ATTRIBUTE_ID", nullable = false)
   private AttributeEntity attribute;

   /**
    * Boxed Boolean, so it can be null as well as true or false, and callers testing it must handle
    * null.
    */
   @Column(name = "PRIMARY_ATTRIBUTE")
   private Boolean primaryAttribute;

   /**
    * Nullable sequence. ProductCategoryAttributeComparator puts null entries after numbered ones,
    * so orders 2, null, 1 sort to 1, 2, null.
    */
   @Column(name = "SEQUENCE_ORDER")
   private Integer order;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * getId()
    */
   @Override
   public Long getId() {
      return this.id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * setId()
    */
   @Override
   public void setId(Long id) {
      this.id = id;

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * getProductCategory()
    */
   @Override
   public ProductCategoryEntity getProductCategory() {
      return this.productCategory;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * setProductCategory(com.cyrarex.staples.domain.model
    * .ProductCategoryEntity)
    */
   @Override
   public void setProductCategory(ProductCategoryEntity productCategory) {
      this.productCategory = productCategory;

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * getAttribute()
    */
   @Override
   public AttributeEntity getAttribute() {
      return attribute;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * setAttribute()
    */
   @Override
   public void setAttribute(AttributeEntity attribute) {
      this.attribute = attribute;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * getPrimary()
    */
   @Override
   public Boolean getPrimary() {
      // The getter is named getPrimary, while the field is primaryAttribute and the column is
      // PRIMARY_ATTRIBUTE. JPQL must use the field name.
      return primaryAttribute;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * setPrimary()
    */
   @Override
   public void setPrimary(Boolean primary) {
      this.primaryAttribute = primary;

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * getOrder()
    */
   @Override
   public Integer getOrder() {
      // May return null, which the comparator places last.
      return order;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProductCategoryAttributeEntity#
    * setOrder()
    */
   @Override
   public void setOrder(Integer order) {
      this.order = order;
   }
}
