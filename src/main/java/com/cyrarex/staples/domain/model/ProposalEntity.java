/*
 * Describes a proposal: its name, owning user, source assessment, last-modified and exported
 * dates, a Boolean new-proposal flag, and its slides as a set of SlideEntityImpl.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;

import java.util.Date;
import java.util.Set;

public interface ProposalEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public AssessmentEntity getAssessment();

	public void setAssessment(AssessmentEntity assessment);

	public UserEntity getUser();

	public void setUser(UserEntity user);

	public Date getLastModifiedDate();

	public void setLastModifiedDate(Date lastModifiedDate);

	public Date getExportedDate();

	public void setExportedDate(Date exportedDate);

	/**
	 * Slides are held in a Set, which has no order of its own; SlideEntity carries an Integer page
	 * number for ordering.
	 */
	public Set<SlideEntityImpl> getSlides();

	public void setSlides(Set<SlideEntityImpl> slides);

	public Boolean getNewProposal();

	public void setNewProposal(Boolean newProposal);

}
