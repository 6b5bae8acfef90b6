/*
 * JPA entity recording an API version and a base-data version as plain strings, along with the
 * time of the last change. That time is mapped as a timestamp, so the time of day is kept and not
 * only the date.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.VersionInfoEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Persisted to VERSION_INFO, which holds one row. Ids come from the shared ID_GENERATOR table
 * generator.
 */
@Entity
@Table(name = "VERSION_INFO")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class VersionInfoEntityImpl implements VersionInfoEntity, Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   /**
    * Free text, and nothing in this class parses or orders version strings.
    */
   @Column(name = "API_VERSION")
   private String apiVersion;

   @Column(name = "BASE_DATA_VERSION")
   private String baseDataVersion;

   @Column(name = "MODIFIED_DATE")
   @Temporal(TemporalType.TIMESTAMP)
   private Date modifiedDate;

   @Override
   public Long getId() {
      return id;
   }

   @Override
   public void setId(Long id) {
      this.id = id;
   }

   @Override
   public String getApiVersion() {
      return apiVersion;
   }

   @Override
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   @Override
   public String getBaseDataVersion() {
      return baseDataVersion;
   }

   @Override
   public void setBaseDataVersion(String baseDataVersion) {
      this.baseDataVersion = baseDataVersion;
   }

   /**
    * Returns the Date instance itself, so changing it alters this entity's value.
    */
   @Override
   public Date getModifiedDate() {
      return modifiedDate;
   }

   /**
    * Stores the caller's Date without copying it, so later changes to that object show up here.
    */
   @Override
   public void setModifiedDate(Date modifiedDate) {
      this.modifiedDate = modifiedDate;
   }
}
