/*
 * Describes an assessment record through paired accessors: id, name, modified and submitted dates,
 * the vertical it belongs to, its author and linked proposal, an account number, and client and
 * assessment data held as raw byte arrays.
 */
package com.cyrarex.staples.domain.model;

import java.util.Date;

public interface AssessmentEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

	public VerticalEntity getVertical();

	public void setVertical(VerticalEntity vertical);

	public Date getSubmitted();

	public void setSubmitted(Date submitted);

	public UserEntity getAuthor();

	public void setAuthor(UserEntity author);

	public byte[] getClientData();

	public void setClientData(byte[] clientData);

	public byte[] getAssessmentData();

	public void setAssessmentData(byte[] assessmentData);

	public String getAccountNo();

	public void setAccountNo(String accountNo);

	/**
	 * ProposalEntity declares getAssessment pointing back to this type, so the link between the
	 * two can be read from either side.
	 */
	public ProposalEntity getProposal();

	public void setProposal(ProposalEntity proposal);

}
