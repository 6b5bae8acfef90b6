/*
 * Reads version, credential and role-mapping rows through their services after inserting the rows
 * with plain JDBC. This checks the entity mappings against the actual table and column names.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.dao.repository.SalesForceMappingRepository;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The reference data read through the services of the context.
 */
public class ReferenceDataTest extends ContextTest {

    @Autowired
    private VersionInfoService versionInfoService;

    @Autowired
    private SalesforceCredentialService salesforceCredentialService;

    @Autowired
    private SalesForceMappingService salesForceMappingService;

    @Autowired
    private SalesForceMappingRepository salesForceMappingRepository;

    @Test
    public void versionInfoIsReadWhenPresent() {
        // Before any row exists, the service gives null instead of throwing.
        assertNull(versionInfoService.getVersionInfo());
        jdbc().update("insert into VERSION_INFO (ID, API_VERSION, BASE_DATA_VERSION) values (?, ?, ?)", 1, "2.1", "7");

        // The row is inserted with id 1, and the service finds it without being given an id.
        assertEquals("2.1", versionInfoService.getVersionInfo().getApiVersion());
        assertEquals("7", versionInfoService.getVersionInfo().getBaseDataVersion());
    }

    @Test
    public void salesforceCredentialIsRead() {
        jdbc().update("insert into SALESFORCE_CREDENTIAL (ID, PARAMETER_DESC, USERNAME, PASSWORD) values (?, ?, ?, ?)", 1, "api", "svc",
            "secret");

        // The service hands back the username and password exactly as inserted.
        assertEquals("svc", salesforceCredentialService.getSalesforceCredential().getUsername());
        assertEquals("secret", salesforceCredentialService.getSalesforceCredential().getPassword());
    }

    @Test
    public void roleMappingsAreListed() {
        jdbc().update("insert into SalesForce_Mapping (SALES_FORCE_ID, ROLE, REGION, HIERARCHY_VALUE) values (?, ?, ?, ?)", 1, "Rep", "East",
            "3");
        jdbc().update("insert into SalesForce_Mapping (SALES_FORCE_ID, ROLE, REGION, HIERARCHY_VALUE) values (?, ?, ?, ?)", 2, "VP", "East",
            "1");

        // Both rows share the region East, so the region check on the first row holds whatever
        // order getAllRole returns.
        assertEquals(2, salesForceMappingService.getAllRole().size());
        assertEquals("East", salesForceMappingService.getAllRole().get(0).getRegion());
        // findOne takes the value written to SALES_FORCE_ID, so that column serves as the
        // mapping's id.
        assertEquals("VP", salesForceMappingRepository.findOne(2L).getRole());
    }
}
