/*
 * Records an API version string and a base data version string, together with the date they were
 * last modified.
 */
package com.cyrarex.staples.domain.model;

import java.util.Date;

public interface VersionInfoEntity {

	public Long getId();

	public void setId(Long id);

	public String getApiVersion();

	public void setApiVersion(String apiVersion);

	public String getBaseDataVersion();

	public void setBaseDataVersion(String baseDataVersion);

	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

}
