package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.SalesforceCredentialRepository;
import com.cyrarex.staples.domain.model.SalesforceCredentialEntity;
import com.cyrarex.staples.service.SalesforceCredentialService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class SalesforceCredentialServiceImpl is implementation of
 * {@link SalesforceCredentialService}
 */
@ReadOnlyTransactionalService("salesforceCredentialService")
public class SalesforceCredentialServiceImpl implements SalesforceCredentialService {

	/** The salesforce credential repository. */
	private final SalesforceCredentialRepository salesforceCredentialRepository;

	/**
	 * Instantiates a new salesforce credential service impl.
	 *
	 * @param salesforceCredentialRepository
	 *            the salesforce credential repository
	 */
	@Autowired
	public SalesforceCredentialServiceImpl(
			final SalesforceCredentialRepository salesforceCredentialRepository) {
		this.salesforceCredentialRepository = salesforceCredentialRepository;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.SalesforceCredentialService#
	 * getSalesforceCredential()
	 */
	@Override
	public SalesforceCredentialEntity getSalesforceCredential() {
		return salesforceCredentialRepository.getSalesforceCredential();
	}

}
