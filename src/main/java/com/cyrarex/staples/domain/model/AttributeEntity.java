/*
 * Describes an attribute with content text, a type string and its set of answers; the answer set
 * is typed to the concrete AttributeAnswerEntityImpl rather than the AttributeAnswerEntity
 * interface.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.AttributeAnswerEntityImpl;

import java.util.Set;

public interface AttributeEntity {

	public Long getId();

	public void setId(Long id);

	public String getContent();

	public void setContent(String content);

	public String getType();

	public void setType(String type);

	public void setAttributeAnswer(Set<AttributeAnswerEntityImpl> attributeAnswer);

	public Set<AttributeAnswerEntityImpl> getAttributeAnswer();

}
