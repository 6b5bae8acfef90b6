/*
 * JPA entity for an application user, keyed by an id the caller supplies rather than a generated
 * one. Besides role, region, names and the manager and admin flags, it owns the many-to-many link
 * to proposals. On flush, Hibernate rewrites the user's proposal_access rows to match the
 * proposals list.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * Persisted to USER, keyed by the Salesforce id. The proposals the user may open are listed in
 * proposal_access, which ProposalRepository also writes directly.
 */
@Entity
@Table(name = "USER")
public class UserEntityImpl implements UserEntity, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Never generated, so it must be set before saving. Because it is non-null, Spring Data's save
    * merges and returns a managed copy rather than persisting this instance.
    */
   @Id
   @Column(name = "SALESFORCE_ID", unique = true, nullable = false)
   private String salesForceId;

   @Column(name = "ROLE")
   private String role;

   @Column(name = "REGION")
   private String region;

   /**
    * Boolean wrappers, so an unset manager or admin flag is null, not false.
    */
   @Column(name = "MANAGER")
   private Boolean manager;

   @Column(name = "ADMIN")
   private Boolean admin;

   /**
    * SALESFORCE_ID holds this user's key and PROPOSAL_ID the proposal's. The mapping is lazy by
    * default, so the list needs an open session to be read.
    */
   @ManyToMany
   @JoinTable(name = "proposal_access", joinColumns = @JoinColumn(name = "SALESFORCE_ID"), inverseJoinColumns = @JoinColumn(name = "PROPOSAL_ID"))
   private List<ProposalEntityImpl> proposals = new ArrayList<ProposalEntityImpl>();

   @Column(name = "FIRST_NAME")
   private String firstName;

   @Column(name = "LAST_NAME")
   private String lastName;

   @Column(name = "FULL_NAME")
   private String fullName;

   @Override
   public String getSalesForceId() {
      return salesForceId;
   }

   @Override
   public void setSalesForceId(String salesForceId) {
      this.salesForceId = salesForceId;
   }

   @Override
   public String getRole() {
      return role;
   }

   @Override
   public void setRole(String role) {
      this.role = role;
   }

   @Override
   public String getRegion() {
      return region;
   }

   @Override
   public void setRegion(String region) {
      this.region = region;
   }

   @Override
   public Boolean getManager() {
      return manager;
   }

   @Override
   public void setManager(Boolean manager) {
      this.manager = manager;
   }

   @Override
   public Boolean getAdmin() {
      return admin;
   }

   @Override
   public void setAdmin(Boolean admin) {
      this.admin = admin;
   }

   @Override
   public List<ProposalEntityImpl> getProposal() {
      return proposals;
   }

   /**
    * Swapping the list is what the next flush turns into deletes and inserts on proposal_access
    * for this user.
    */
   @Override
   public void setProposal(List<ProposalEntityImpl> proposal) {
      this.proposals = proposal;
   }

   @Override
   public String getFirstName() {
      return firstName;
   }

   @Override
   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   @Override
   public String getLastName() {
      return lastName;
   }

   @Override
   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   @Override
   public String getFullName() {
      return fullName;
   }

   @Override
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }
}
