/*
 * JPA entity holding a Salesforce username and password together with a description of the entry,
 * each in its own column. Every accessor reads or writes its field directly, with no conversion,
 * so what is set is exactly what is stored and read back.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.SalesforceCredentialEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Persisted to SALESFORCE_CREDENTIAL, which holds one row. Ids come from the shared ID_GENERATOR
 * table generator.
 */
@Entity
@Table(name = "SALESFORCE_CREDENTIAL")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class SalesforceCredentialEntityImpl implements SalesforceCredentialEntity, Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "PARAMETER_DESC")
   private String parameterDesc;

   @Column(name = "USERNAME")
   private String username;

   @Column(name = "PASSWORD")
   private String password;

   /**
    * Assigned by the table generator on persist, so it is null before the row is first saved.
    */
   @Override
   public Long getId() {
      return id;
   }

   @Override
   public void setId(Long id) {
      this.id = id;
   }

   /**
    * PARAMETER_DESC is free text, and nothing in this class checks or parses it.
    */
   @Override
   public String getParameterDesc() {
      return parameterDesc;
   }

   @Override
   public void setParameterDesc(String parameterDesc) {
      this.parameterDesc = parameterDesc;
   }

   @Override
   public String getUsername() {
      return username;
   }

   @Override
   public void setUsername(String username) {
      this.username = username;
   }

   @Override
   public String getPassword() {
      return password;
   }

   @Override
   public void setPassword(String password) {
      this.password = password;
   }
}
