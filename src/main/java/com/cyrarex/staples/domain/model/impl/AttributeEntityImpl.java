/*
 * JPA entity for a typed piece of content that keeps its text and its type as plain columns. The
 * answers that refer to it are reachable through an inverse collection loaded from their rows.
 */
package com.cyrarex.staples.domain.model.impl;

import com.cyrarex.staples.domain.model.AttributeEntity;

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
 * Persisted to ATTRIBUTE. Ids come from the shared ID_GENERATOR table generator.
 */
@Entity
@Table(name = "ATTRIBUTE")
@TableGenerator(name = "ID_GENERATOR", initialValue = 0)
public class AttributeEntityImpl implements AttributeEntity, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Never set by hand. It stays null until persist, and Spring Data's save treats a null id as
    * new and persists instead of merging.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.TABLE, generator = "ID_GENERATOR")
   @Column(name = "ID", unique = true, nullable = false)
   private Long id;

   @Column(name = "CONTENT")
   private String content;

   @Column(name = "TYPE")
   private String type;

   /**
    * Inverse side, owned by the attribute field of the answer entity.
    */
   @OneToMany(mappedBy = "attribute")
   private Set<AttributeAnswerEntityImpl> attributeAnswer = new HashSet<AttributeAnswerEntityImpl>();

   @Override
   public Long getId() {
      return id;
   }

   @Override
   public void setId(Long id) {
      this.id = id;
   }

   @Override
   public String getContent() {
      return content;
   }

   @Override
   public void setContent(String content) {
      this.content = content;
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Returns the live set, not a copy. Adding an answer here alone writes nothing, because the
    * answer's attribute field holds the foreign key.
    */
   @Override
   public Set<AttributeAnswerEntityImpl> getAttributeAnswer() {
      return attributeAnswer;
   }

   @Override
   public void setAttributeAnswer(Set<AttributeAnswerEntityImpl> attributeAnswer) {
      // Replaces only the in-memory reference, and no stored link changes unless the answers
      // themselves point at this attribute.
      this.attributeAnswer = attributeAnswer;
   }
}
