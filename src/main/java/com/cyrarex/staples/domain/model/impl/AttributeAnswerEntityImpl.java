/*
 * JPA entity for the ATTRIBUTE_ANSWER table: one answer text tied to an attribute, with a sequence
 * number for ordering. Accessors only get and set fields. The id is generated from a table on
 * persist, and every other column may be null.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.AttributeAnswerEntity;
import com.cyrarex.staples.domain.model.AttributeEntity;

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
@Table(name = "ATTRIBUTE_ANSWER")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class AttributeAnswerEntityImpl implements AttributeAnswerEntity, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Table-generated key, assigned on persist and null before that.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "ANSWER")
   private String answer;

   /**
    * The field is named order but maps to SEQUENCE_ORDER. JPQL queries use the field name order,
    * while native SQL uses the column name. It is boxed, so it may be null.
    */
   @Column(name = "SEQUENCE_ORDER")
   private Integer order;

   /**
    * Many answers can point to one attribute through ATTRIBUTE_ID. No fetch type is given, so the
    * JPA default for many-to-one, eager, applies.
    */
   @ManyToOne(targetEntity = AttributeEntityImpl.class)
   @JoinColumn(name = "ATTRIBUTE_ID")
   private AttributeEntity attribute;

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AttributeAnswerEntity#getId()
    */
   @Override
   public Long getId() {
      return id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AttributeAnswerEntity#setId(java.
    * lang.Long)
    */
   @Override
   public void setId(Long id) {
      this.id = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AttributeAnswerEntity#getAnswer
    * ()
    */
   @Override
   public String getAnswer() {
      return answer;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AttributeAnswerEntity#setAnswer(java
    * .lang.String)
    */
   @Override
   public void setAnswer(String answer) {
      this.answer = answer;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AttributeAnswerEntity#getOrder()
    */
   @Override
   public Integer getOrder() {
      return this.order;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AttributeAnswerEntity#setOrder(java
    * .lang.Integer)
    */
   @Override
   public void setOrder(Integer sequenceOrder) {
      // Stores the value as given, including null. No range check is made.
      this.order = sequenceOrder;

   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.cyrarex.staples.domain.model.AttributeAnswerEntity#getAttribute()
    */
   @Override
   public AttributeEntity getAttribute() {
      return attribute;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.cyrarex.staples.domain.model.AttributeAnswerEntity#setAttribute
    * (com.cyrarex.staples.domain.model.AttributeEntity)
    */
   @Override
   public void setAttribute(AttributeEntity attribute) {
      this.attribute = attribute;

   }

}
