package com.cyrarex.staples.domain.model;

/**
 * Maps a role and region to a Salesforce hierarchy value
 */
public interface SalesForceMappingEntity {
	
	public Long getId();
	public void setId(Long id);
	
	public String getRole();
	public void setRole(String value);
	
	public String getRegion();
	public void setRegion(String value);
	
	public String getHierarchyValue();
	public void setHierarchyValue(String value);

}
