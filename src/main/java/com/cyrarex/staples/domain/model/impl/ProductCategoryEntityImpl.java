/*
 * JPA entity for a product category with name and description columns. It owns neither of its two
 * relations. Recommended products and attribute links each hold the category's foreign key, and
 * the two sets here are filled from those rows when the category is loaded. Both sets start empty
 * on a new instance, so callers can add to them without a null check until a setter replaces them.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.ProductCategoryEntity;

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

/**
 * Persisted to PRODUCT_CATEGORY. Ids come from the shared ID_GENERATOR table generator.
 */
@Entity
@Table(name = "PRODUCT_CATEGORY")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class ProductCategoryEntityImpl implements ProductCategoryEntity, Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "NAME")
   private String name;

   @Column(name = "DESCRIPTION")
   private String description;

   /**
    * Inverse side, owned by the productCategory field of the recommended product.
    */
   @OneToMany(mappedBy = "productCategory")
   private Set<RecommendedProductEntityImpl> recommendedProducts = new HashSet<RecommendedProductEntityImpl>();

   /**
    * Inverse side, owned by the productCategory field of the attribute link.
    */
   @OneToMany(mappedBy = "productCategory")
   private Set<ProductCategoryAttributeEntityImpl> productCategoryAttributes = new HashSet<ProductCategoryAttributeEntityImpl>();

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
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Returns the live set. Adding a product here does not set that product's productCategory,
    * which is the side that actually gets stored.
    */
   @Override
   public Set<RecommendedProductEntityImpl> getRecommendedProducts() {
      return recommendedProducts;
   }

   /**
    * Replaces the set reference only, and no foreign key changes unless the products themselves
    * point at this category.
    */
   @Override
   public void setRecommendedProducts(Set<RecommendedProductEntityImpl> recommendedProducts) {
      this.recommendedProducts = recommendedProducts;
   }

   /**
    * A live set, as with recommended products. The attribute link's productCategory field is what
    * gets written to the database.
    */
   @Override
   public Set<ProductCategoryAttributeEntityImpl> getProductCategoryAttributes() {
      return productCategoryAttributes;
   }

   /**
    * Like the other setter, this swaps the reference without touching stored links.
    */
   @Override
   public void setProductCategoryAttributes(Set<ProductCategoryAttributeEntityImpl> productCategoryAttributes) {
      this.productCategoryAttributes = productCategoryAttributes;
   }
}
