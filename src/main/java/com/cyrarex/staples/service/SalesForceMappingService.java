/*
 * Returns the full list of Salesforce mapping entities, with no filter argument.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.impl.SalesForceMappingEntityImpl;

import java.util.List;

public interface SalesForceMappingService {
    List<SalesForceMappingEntityImpl> getAllRole();
}
