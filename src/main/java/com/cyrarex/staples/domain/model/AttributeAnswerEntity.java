/*
 * Describes one answer to an attribute: its text, an Integer order and a link back to the owning
 * AttributeEntity.
 */
package com.cyrarex.staples.domain.model;

public interface AttributeAnswerEntity {

	public Long getId();

	public void setId(Long id);

	public String getAnswer();

	public void setAnswer(String answer);

	public Integer getOrder();

	public void setOrder(Integer order);

	public AttributeEntity getAttribute();

	public void setAttribute(AttributeEntity attribute);

}
