/*
 * Reads vertical records through the vertical repository, which is injected into the field rather
 * than the constructor. Each method is a single delegating call.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.VerticalRepository;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;
import com.cyrarex.staples.service.VerticalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@ReadOnlyTransactionalService(value = "verticalService")
public class VerticalServiceImpl implements VerticalService {

	@Autowired
	private VerticalRepository verticalRepository;

	@Override
	public List<VerticalEntityImpl> getAllVerticals() {

		return this.verticalRepository.findAll();
	}

	@Override
	public VerticalEntityImpl getBaseDataVerticals(Long id) {

		// Delegates to the repository method getBaseDateVerticalById.
		return this.verticalRepository.getBaseDateVerticalById(id);
	}

	@Override
	public VerticalEntityImpl getVerticalById(Long verticalId) {
		// findOne looks up the vertical by its primary key.
		return this.verticalRepository.findOne(verticalId);
	}
}
