/*
 * JPA entity for the SAVED_ASSESSMENT table that holds one saved assessment: a name, two
 * timestamps, the vertical and author it belongs to, an account number and two binary payloads.
 * Every accessor reads or writes one field directly, with no validation or copying. Ids come from
 * a table-based generator named ID_GENERATOR. The proposal link is the inverse side of a
 * one-to-one, so its foreign key lives in the proposal row.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.UserEntity;
import com.cyrarex.staples.domain.model.VerticalEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SAVED_ASSESSMENT")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class AssessmentEntityImpl implements AssessmentEntity, Serializable {

	private static final long serialVersionUID = 1L;



/**
 * Primary key filled from the table generator when the entity is persisted, so it is null on a new
 * instance until then.
 */
@Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "NAME")
   private String name;

   /**
    * Keeps both date and time of day. The entity never sets it itself, so callers must supply the
    * value on each change.
    */
   @Column(name = "MODIFIED_DATE")
   @Temporal(TemporalType.TIMESTAMP)
   private Date modifiedDate;

   /**
    * Required many-to-one, loaded eagerly with the assessment, so the vertical is already present
    * when the assessment is read.
    */
   @ManyToOne(targetEntity = VerticalEntityImpl.class, optional = false, fetch = FetchType.EAGER)
   @JoinColumn(name = "VERTICAL_ID")
   private VerticalEntity vertical;

   /**
    * Timestamp column with no not-null constraint, so an assessment can be saved with this left
    * null.
    */
   @Column(name = "SUBMITTED")
   @Temporal(TemporalType.TIMESTAMP)
   private Date submitted;

   /**
    * Required author, loaded lazily. Both optional=false and nullable=false are set, so persisting
    * without an author fails. Reading it outside an open persistence context may fail if the
    * provider returned a proxy.
    */
   @ManyToOne(targetEntity = UserEntityImpl.class, optional = false, fetch = FetchType.LAZY)
   @JoinColumn(name = "AUTHOR", nullable = false)
   private UserEntity author;

   /**
    * Stored as a non-null large object, since serialized client data outgrows a plain byte
    * column; a value must be set before persisting. The field starts null.
    */
   @Lob
   @Column(name = "CLIENT_DATA", nullable = false)
   private byte[] clientData = null;

   /**
    * Also a non-null large object with no default, so it must be set before persisting.
    */
   @Lob
   @Column(name = "ASSESSMENT_DATA", nullable = false)
   private byte[] assessmentData = null;

   /**
    * Not-null column, so persisting with a null account number fails at the provider or database.
    */
   @Column(name = "ACCOUNT_NO", nullable = false)
   private String accountNo;
   
   /**
    * Inverse side of the one-to-one owned by the assessment field of ProposalEntityImpl. It is
    * loaded lazily and is null when no proposal row points here.
    */
   @OneToOne(targetEntity = ProposalEntityImpl.class, fetch = FetchType.LAZY, mappedBy="assessment")
   private ProposalEntity proposal;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getId()
    */
   @Override
   public Long getId() {
      return id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AssessmentEntity#setId(java.lang.Long
    * )
    */
   @Override
   public void setId(Long id) {
      this.id = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getName()
    */
   @Override
   public String getName() {
      return name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AssessmentEntity#setName(java.lang.String
    * )
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getModifiedDate ()
    */
   @Override
   public Date getModifiedDate() {
      return modifiedDate;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#setModifiedDate (java.util.Date )
    */
   @Override
   public void setModifiedDate(Date date) {
      this.modifiedDate = date;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getVertical()
    */
   @Override
   public VerticalEntity getVertical() {
      return vertical;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#setVertical()
    */
   @Override
   public void setVertical(VerticalEntity vertical) {
      this.vertical = vertical;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getSubmitted()
    */
   @Override
   public Date getSubmitted() {
      return submitted;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AssessmentEntity#setSubmitted(java.util .Date)
    */
   @Override
   public void setSubmitted(Date submitted) {
      this.submitted = submitted;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getAuthor()
    */
   @Override
   public UserEntity getAuthor() {
      return author;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#setAuthor()
    */
   @Override
   public void setAuthor(UserEntity author) {
      this.author = author;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getClientData() 
    */
   @Override
   public byte[] getClientData() {
      // Returns the stored array itself, so changes the caller makes to it alter the entity's
      // state.
      return clientData;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#setClientData (byte[] )
    */
   @Override
   public void setClientData(byte[] clientData) {
      // Keeps the caller's array reference. A null left here breaks the not-null CLIENT_DATA
      // column on persist.
      this.clientData = clientData;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getAssessmentData ()
    */
   @Override
   public byte[] getAssessmentData() {
      return assessmentData;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AssessmentEntity#setAssessmentData(byte
    * [])
    */
   @Override
   public void setAssessmentData(byte[] assessmentData) {
      // Same rule as client data: the reference is kept as given, and null fails the not-null
      // column on persist.
      this.assessmentData = assessmentData;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AssessmentEntity#getAccountNo()
    */
   @Override
   public String getAccountNo() {
      return accountNo;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AssessmentEntity#setAccountNo(java.lang
    * .String)
    */
   @Override
   public void setAccountNo(String accountNo) {
      this.accountNo = accountNo;
   }

   /* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.AssessmentEntity#getProposal()
	 */
	@Override
	public ProposalEntity getProposal() {
		return proposal;
	}

	/* (non-Javadoc)
	 * @see com.cyrarex.staples.domain.model.AssessmentEntity#setProposal(com.cyrarex.staples.domain.model.ProposalEntity)
	 */
	@Override
	public void setProposal(ProposalEntity proposal) {
		// Sets only the in-memory inverse side. The proposal's own assessment field must also be
		// set for the link to be written.
		this.proposal = proposal;
	}
}
