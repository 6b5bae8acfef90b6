/*
 * Manages the templates of a vertical: fetch all for a vertical id, delete a given list, and save
 * one.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.List;

public interface VerticalTemplateService {
	
	List<VerticalTemplateEntityImpl> getAllTemplateForVerticalById(Long verticalId);
	
	/**
	 * Deletion takes the entities themselves, not a vertical id, so callers pass a list they have
	 * already loaded.
	 */
	void deleteAllTemplateByVerticalId(List<VerticalTemplateEntityImpl> verticalTemplateEntitylist);
	
	void saveVerticalTemplate(VerticalTemplateEntityImpl verticalTemplateEntity);

}
