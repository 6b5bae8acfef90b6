/*
 * Lists, deletes and saves the template links of a vertical through one repository. The caller
 * usually fetches the list with getAllTemplateForVerticalById and then passes it in for deletion.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.VerticalTemplateRepository;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;
import com.cyrarex.staples.service.VerticalTemplateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@ReadOnlyTransactionalService(value = "verticalTemplateService")
public class VerticalTemplateServiceImpl implements VerticalTemplateService {

	private VerticalTemplateRepository verticalTemplateRepository;

	@Autowired
	public VerticalTemplateServiceImpl(VerticalTemplateRepository verticalTemplateRepository) {
		this.verticalTemplateRepository = verticalTemplateRepository;
	}

	@Override
	public List<VerticalTemplateEntityImpl> getAllTemplateForVerticalById(Long verticalId) {

		return this.verticalTemplateRepository.getAllTemplateForVerticalById(verticalId);
	}

	@Override
	@Transactional
	public void deleteAllTemplateByVerticalId(List<VerticalTemplateEntityImpl> verticalTemplateList) {

		// A null list throws NullPointerException. Null elements are skipped, and all deletions
		// share one transaction, so a runtime exception from a delete rolls back the ones before
		// it.
		for (VerticalTemplateEntityImpl verticalTemplateEntity : verticalTemplateList) {

			if (verticalTemplateEntity != null) {

				this.verticalTemplateRepository.delete(verticalTemplateEntity);
			}
		}
	}

	@Override
	@Transactional
	public void saveVerticalTemplate(VerticalTemplateEntityImpl verticalTemplateEntity) {
		this.verticalTemplateRepository.save(verticalTemplateEntity);
	}
}
