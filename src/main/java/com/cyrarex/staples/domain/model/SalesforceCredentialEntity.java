/*
 * Describes a stored credential row: an id, a parameter description, and a username and password
 * exposed as strings.
 */
package com.cyrarex.staples.domain.model;

public interface SalesforceCredentialEntity {
	
	public Long getId() ;
	public void setId(Long id);
	
	public String getParameterDesc();
	public void setParameterDesc(String parameterDesc);
	
	public String getUsername();
	public void setUsername(String username);
	
	public String getPassword();
	public void setPassword(String password);

}
