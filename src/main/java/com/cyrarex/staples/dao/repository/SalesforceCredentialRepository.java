/*
 * Reads the stored Salesforce credential entity.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.SalesforceCredentialEntity;
import com.cyrarex.staples.domain.model.impl.SalesforceCredentialEntityImpl;

import org.springframework.data.jpa.repository.Query;

/**
 * Repository for {@link SalesforceCredentialEntity} data.
 */
public interface SalesforceCredentialRepository extends StaplesJpaRepository<SalesforceCredentialEntityImpl, Long>
{
    /**
     * Has no filter, so it expects the table to hold at most one row. No row gives null, and more
     * than one makes Spring Data fail.
     */
    @Query("select sc from SalesforceCredentialEntityImpl as sc ")
    public SalesforceCredentialEntity getSalesforceCredential();
}
