/*
 * JPA entity for the SalesForce_Mapping table, where each row pairs a role and a region with a
 * hierarchy value. The key field is salesForceId in the SALES_FORCE_ID column, but the accessors
 * expose it as getId and setId. All accessors read or write one field directly.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.SalesForceMappingEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "SalesForce_Mapping")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class SalesForceMappingEntityImpl implements SalesForceMappingEntity, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The value comes from the ID_GENERATOR table generator on persist, like the ids of the other
    * entities here, and is null before then.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "SALES_FORCE_ID", unique = true, nullable = false)
   private Long salesForceId;

   /**
    * Role, region and hierarchy value are free text. No enum or check limits their values, and
    * each may be null.
    */
   @Column(name = "ROLE")
   private String role;

   @Column(name = "REGION")
   private String region;

   @Column(name = "HIERARCHY_VALUE")
   private String hierarchyValue;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#getId()
    */
   @Override
   public Long getId() {
      // Returns the salesForceId key field under the generic getId name.
      return salesForceId;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#setId()
    */
   @Override
   public void setId(Long id) {
      // Writes the generated salesForceId key directly.
      this.salesForceId = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#getRole()
    */
   @Override
   public String getRole() {
      return role;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#setRole()
    */
   @Override
   public void setRole(String role) {
      this.role = role;

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#getRegion()
    */
   @Override
   public String getRegion() {
      return region;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#setRegion
    * ()
    */
   @Override
   public void setRegion(String region) {
      this.region = region;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#getHierarchyValue
    * ()
    */
   @Override
   public String getHierarchyValue() {
      // Returns the stored text as is, possibly null.
      return hierarchyValue;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.SalesForceMappingEntity#setHierarchyValue
    * ()
    */
   @Override
   public void setHierarchyValue(String hierarchyValue) {
      this.hierarchyValue = hierarchyValue;
   }

}
