/*
 * JPA entity for the LOG table, with one row per recorded event: a timestamp, a user text, an
 * event name and a description. The key field is logId in LOG_ID, but the accessors expose it as
 * getId and setId. Nothing here fills any field, so the caller sets the timestamp and other values
 * before persisting.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.LogEntity;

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

@Entity
@Table(name = "LOG")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class LogEntityImpl implements LogEntity, Serializable {

	private static final long serialVersionUID = 1L;

/**
 * Table-generated key assigned on persist. Its column is LOG_ID, unlike the ID column the other
 * entities here use.
 */
@Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "LOG_ID", unique = true, nullable = false)
   private Long logId;

   /**
    * Keeps both date and time of day. All columns here are nullable, so a row may be saved with no
    * time stamp.
    */
   @Column(name = "DATETIME")
   @Temporal(TemporalType.TIMESTAMP)
   private Date timeStamp;

   /**
    * Holds the user as plain text, not as a join to a user entity, so no matching user row is
    * needed.
    */
   @Column(name = "SALESFORCE_USER")
   private String user;

   /**
    * Free text. No enum or check limits which event names can be stored.
    */
   @Column(name = "EVENT")
   private String event;

   @Column(name = "DESCRIPTION")
   private String description;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#getId()
    */
   @Override
   public Long getId() {
      return this.logId;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#setId()
    */
   @Override
   public void setId(Long id) {
      // Writes the logId field, the generated key, directly.
      this.logId = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#getTimeStamp()
    */
   @Override
   public Date getTimeStamp() {
      return timeStamp;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#setTimeStamp()
    */
   @Override
   public void setTimeStamp(Date timeStamp) {
      this.timeStamp = timeStamp;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#getUser()
    */
   @Override
   public String getUser() {
      return user;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#setUser()
    */
   @Override
   public void setUser(String user) {
      this.user = user;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#getEvent()
    */
   @Override
   public String getEvent() {
      return event;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#setEvent()
    */
   @Override
   public void setEvent(String event) {
      this.event = event;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#getDescription()
    */
   @Override
   public String getDescription() {
      return description;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.LogEntity#setDescription()
    */
   @Override
   public void setDescription(String discription) {
      this.description = discription;
   }

}
