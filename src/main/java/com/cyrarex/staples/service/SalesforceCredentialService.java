/*
 * Supplies the Salesforce credential entity through one getter that takes no arguments.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.SalesforceCredentialEntity;

public interface SalesforceCredentialService {
    SalesforceCredentialEntity getSalesforceCredential();
}
