/*
 * Runs SalesForceJsonMapper over JSON replies shaped like the token, identity, role, subordinate,
 * region and file-storage responses, and checks the fields each model picks up. Replies that carry
 * extra fields such as urls, attributes or other still map. Each mapping method returns null
 * instead of throwing when the text is malformed or truncated, or when its top level has the wrong
 * shape, such as an object where a list is expected.
 */
package com.cyrarex.staples.salesforce.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.rackspace.json.model.RackSpaceFileObject;
import com.cyrarex.staples.rackspace.json.model.RackSpaceInfo;
import com.cyrarex.staples.salesforce.json.model.AuthorizeResponse;
import com.cyrarex.staples.salesforce.json.model.SalesforceUserInfo;
import com.cyrarex.staples.salesforce.json.model.UserRole;
import com.cyrarex.staples.salesforce.json.model.UserSubordinate;

import java.util.List;

import org.junit.Test;

/**
 * Replies shaped as the services send them, mapped into the models.
 */
public class SalesForceJsonMapperTest {

    /**
     * Lets the JSON literals use single quotes inside Java strings; every apostrophe becomes a
     * double quote, so no literal can carry an apostrophe as data.
     */
    private static String json(final String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void tokenAndIdentityRepliesArrive() {
        // Snake_case keys such as access_token, instance_url and issued_at arrive in the camelCase
        // getters, and issued_at stays a string.
        final AuthorizeResponse token = SalesForceJsonMapper.mapToAuthorizeResponse(json("{'access_token':'00D!AQ','instance_url':"
            + "'https://eu1.example.com','id':'https://login.example.com/id/00D/005','token_type':'Bearer','issued_at':'1700000000000',"
            + "'signature':'c2ln','scope':'api'}"));
        assertEquals("00D!AQ", token.getAccessToken());
        assertEquals("https://eu1.example.com", token.getInstanceUrl());
        assertEquals("https://login.example.com/id/00D/005", token.getId());
        assertEquals("Bearer", token.getTokenType());
        assertEquals("1700000000000", token.getIssuedAt());
        assertEquals("c2ln", token.getSignature());

        final SalesforceUserInfo user = SalesForceJsonMapper.mapToSalesforceUserInfo(json("{'id':'https://login.example.com/id/00D/005',"
            + "'user_id':'005','organization_id':'00D','username':'ann@example.com','display_name':'Ann Lee','first_name':'Ann',"
            + "'last_name':'Lee','email':'ann@example.com','active':true,'urls':{'rest':'x'}}"));
        assertEquals("005", user.getUserId());
        assertEquals("ann@example.com", user.getUsername());
        assertEquals("Ann Lee", user.getDisplayName());
        assertEquals("Ann", user.getFirstName());
        assertEquals("Lee", user.getLastName());
        assertEquals("ann@example.com", user.getEmail());
    }

    @Test
    public void roleSubordinateAndRegionRepliesArrive() {
        // Only the first role carries an attributes object, so the mapping copes with it both
        // present and absent; list order follows the array.
        final List<UserRole> roles = SalesForceJsonMapper.mapToUserRole(json(
            "[{'attributes':{'type':'UserRole','url':'/r/1'},'Id':'00E1','Name':'Rep'},{'Id':'00E2','Name':'VP'}]"));
        assertEquals(2, roles.size());
        assertEquals("00E2", roles.get(1).getId());
        assertEquals("Rep", roles.get(0).getName());

        final List<UserSubordinate> subordinates = SalesForceJsonMapper.mapToUserSubordinate(json(
            "[{'attributes':{'type':'User'},'Id':'0051','Name':'Bo'}]"));
        assertEquals("0051", subordinates.get(0).getId());
        assertEquals("Bo", subordinates.get(0).getName());

        // mapToUserRegionInfo reads a single object, and the extra other field does not stop the
        // mapping.
        assertEquals("East", SalesForceJsonMapper.mapToUserRegionInfo(json("{'region':'East','other':1}")).getRegion());
    }

    @Test
    public void rackspaceRepliesArrive() {
        // The token sits two levels down under access, so the mapping walks nested objects;
        // tenant, serviceCatalog and user are present but not asserted.
        final RackSpaceInfo info = SalesForceJsonMapper.mapToRackSpackInfo(json("{'access':{'token':{'id':'tok1','expires':"
            + "'2026-12-13T08:00:00.000Z','tenant':{'id':'1'}},'serviceCatalog':[{'name':'cloudFiles'}],'user':{'id':'u'}}}"));
        assertEquals("tok1", info.getAccess().getToken().getId());
        assertEquals("2026-12-13T08:00:00.000Z", info.getAccess().getToken().getExpires());

        // bytes arrives as a JSON number and comes out as a Long, while last_modified stays the
        // string it was sent as.
        final List<RackSpaceFileObject> files = SalesForceJsonMapper.mapToRackSpaceFileObject(json("[{'hash':'ab12','last_modified':"
            + "'2026-12-01T10:00:00.000000','bytes':2048,'name':'deck.pdf','content_type':'application/pdf'}]"));
        final RackSpaceFileObject file = files.get(0);
        assertEquals("deck.pdf", file.getName());
        assertEquals("ab12", file.getHash());
        assertEquals(Long.valueOf(2048), file.getBytes());
        assertEquals("application/pdf", file.getContentType());
        assertEquals("2026-12-01T10:00:00.000000", file.getLastModified());
        // An empty array gives an empty list, not null.
        assertTrue(SalesForceJsonMapper.mapToRackSpaceFileObject("[]").isEmpty());
    }

    @Test
    public void badJsonGivesNull() {
        // Each call fails a different way: a cut-off object, text that is not JSON, an object
        // where a list is expected, an unclosed array, an array where an object is expected, a
        // truncated nested value, and an empty object where a list is expected.
        assertNull(SalesForceJsonMapper.mapToAuthorizeResponse("{"));
        assertNull(SalesForceJsonMapper.mapToSalesforceUserInfo("not json"));
        assertNull(SalesForceJsonMapper.mapToUserRole("{\"Id\":\"1\"}"));
        assertNull(SalesForceJsonMapper.mapToUserSubordinate("["));
        assertNull(SalesForceJsonMapper.mapToUserRegionInfo("[1]"));
        assertNull(SalesForceJsonMapper.mapToRackSpackInfo("{\"access\":"));
        assertNull(SalesForceJsonMapper.mapToRackSpaceFileObject("{}"));
    }
}
