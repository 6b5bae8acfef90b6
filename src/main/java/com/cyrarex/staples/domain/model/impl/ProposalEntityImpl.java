/*
 * JPA entity for the PROPOSAL table: a named proposal built from one saved assessment, with a
 * user, modification and export timestamps, a new-proposal flag and a set of slides. It owns the
 * one-to-one to AssessmentEntityImpl through SAVED_ASSESSMENT_ID, whose inverse is the proposal
 * field on the assessment. Every persistence operation on a proposal cascades to its slides. The
 * constructor starts the slide set empty, and accessors read and write the fields directly.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.UserEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PROPOSAL")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class ProposalEntityImpl implements ProposalEntity, Serializable {

	private static final long serialVersionUID = 1L;

/**
 * Table-generated key, assigned on persist and null before that.
 */
@Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "NAME")
   private String name;

   /**
    * Owning side: this row's SAVED_ASSESSMENT_ID stores the link, and the column is not null, so a
    * proposal cannot be saved without an assessment. Loaded lazily.
    */
   @OneToOne(targetEntity = AssessmentEntityImpl.class, fetch = FetchType.LAZY)
   @JoinColumn(name = "SAVED_ASSESSMENT_ID", nullable = false)
   private AssessmentEntity assessment;

   /**
    * One-to-one to a user with no fetch type given, so it loads eagerly by the JPA default. The
    * join column may be null.
    */
   @OneToOne(targetEntity = UserEntityImpl.class)
   @JoinColumn(name = "SALESFORCE_ID")
   private UserEntity user;

   /**
    * Keeps date and time. The entity does not update it, so callers set it on each change.
    */
   @Column(name = "LAST_MODIFIED_DATE")
   @Temporal(TemporalType.TIMESTAMP)
   private Date lastModifiedDate;

   /**
    * Null until an export time is set, and nothing in this class sets it.
    */
   @Column(name = "EXPORTED_DATE")
   @Temporal(TemporalType.TIMESTAMP)
   private Date exportedDate;
   
   /**
    * Boxed flag, so null is a third state apart from true and false.
    */
   @Column(name = "NEW_PROPOSAL")
   private Boolean newProposal;

   /**
    * Inverse side, owned by the proposal field of the slide entity. Only slides write the foreign
    * key. Saving the proposal saves its slides too.
    */
   @OneToMany(mappedBy = "proposal", cascade = CascadeType.ALL)
   private Set<SlideEntityImpl> slides;

   /**
    * Starts the slide set empty so a new proposal can take slides at once. Each added slide still
    * needs its proposal field set, because that side writes the key.
    */
   public ProposalEntityImpl() {
      super();
      this.slides = new HashSet<SlideEntityImpl>();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getId()
    */
   @Override
   public Long getId() {
      return id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.ProposalEntity#setId(java.lang.Long)
    */
   @Override
   public void setId(Long porposalID) {
      this.id = porposalID;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getName()
    */
   @Override
   public String getName() {
      return name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.ProposalEntity#setName(java.lang.String)
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getAssessment()
    */
   @Override
   public AssessmentEntity getAssessment() {
      return assessment;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#setAssessment( com.cyrarex.staples.domain.model.AssessmentEntity)
    */
   @Override
   public void setAssessment(AssessmentEntity assessment) {
      // Setting this writes SAVED_ASSESSMENT_ID on flush. A null here fails the not-null column.
      this.assessment = assessment;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getUser()
    */
   @Override
   public UserEntity getUser() {
      return user;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.ProposalEntity#setUser(com.cyrarex.staples.domain.model.UserEntity)
    */
   @Override
   public void setUser(UserEntity author) {
      this.user = author;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getLastModifiedDate()
    */
   @Override
   public Date getLastModifiedDate() {
      return lastModifiedDate;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#setLastModifiedDate(java.util.Date)
    */
   @Override
   public void setLastModifiedDate(Date lastModified) {
      this.lastModifiedDate = lastModified;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getExportedDate()
    */
   @Override
   public Date getExportedDate() {
      return exportedDate;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#setExportedDate(java.util.Date)
    */
   @Override
   public void setExportedDate(Date exported) {
      this.exportedDate = exported;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#getSlides() 
    */
   @Override
   public Set<SlideEntityImpl> getSlides() {
      // Returns the live set, so slides added through it are persisted with the proposal by the
      // cascade.
      return slides;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.ProposalEntity#setSlides(java.util.Set)
    */
   @Override
   public void setSlides(Set<SlideEntityImpl> slide) {
      // Replaces the set reference. Without orphanRemoval, slides left out of the new set are not
      // deleted, and their rows keep pointing at this proposal.
      this.slides = slide;
   }

   /* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.ProposalEntity#getNewProposal()
	 */
	@Override
	public Boolean getNewProposal() {
		return newProposal;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.ProposalEntity#setNewProposal(java.lang.Boolean)
	 */
	@Override
	public void setNewProposal(Boolean newProposal) {
		this.newProposal = newProposal;
	}
}
