/*
 * Describes an application user with role, region, manager and admin flags, first, last and full
 * names, and the proposals they own. No getId is declared here, so the Salesforce id string is the
 * only identifier this interface exposes.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;

import java.util.List;

public interface UserEntity {

	public String getSalesForceId();

	public void setSalesForceId(String salesForceId);

	public String getRole();

	public void setRole(String role);

	public String getRegion();

	public void setRegion(String region);

	public Boolean getManager();

	public void setManager(Boolean manager);

	public Boolean getAdmin();

	public void setAdmin(Boolean admin);

	/**
	 * Proposals are kept in a List, unlike the Set collections on the other entities, so their
	 * order and any duplicates are kept.
	 */
	public List<ProposalEntityImpl> getProposal();

	public void setProposal(List<ProposalEntityImpl> proposal);

	public String getFirstName();

	public void setFirstName(String firstName);

	public String getLastName();

	public void setLastName(String lastName);

	public String getFullName();

	public void setFullName(String fullName);

}
