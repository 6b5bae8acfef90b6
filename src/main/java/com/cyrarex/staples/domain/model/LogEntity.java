/*
 * Describes one log record: a timestamp, the user as a plain string rather than a UserEntity, an
 * event string and a description.
 */
package com.cyrarex.staples.domain.model;

import java.util.Date;

public interface LogEntity {

	public Long getId();

	public void setId(Long id);

	public Date getTimeStamp();

	public void setTimeStamp(Date timeStamp);

	public String getUser();

	public void setUser(String user);

	public String getEvent();

	public void setEvent(String event);

	public String getDescription();

	public void setDescription(String description);

}
