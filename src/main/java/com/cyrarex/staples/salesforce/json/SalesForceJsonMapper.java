/*
 * Parses JSON strings into the Salesforce and Rackspace model types, with one static method per
 * target type. Each method builds a fresh ObjectMapper, so calls share no state and need no setup
 * order. Any exception while parsing, such as malformed JSON or, under Jackson's defaults, a
 * property the target type doesn't declare, is logged with the method's name and turned into a
 * null return, so callers must check for null.
 */
package com.cyrarex.staples.salesforce.json;

import com.cyrarex.staples.rackspace.json.model.RackSpaceFileObject;
import com.cyrarex.staples.rackspace.json.model.RackSpaceInfo;
import com.cyrarex.staples.salesforce.json.model.AuthorizeResponse;
import com.cyrarex.staples.salesforce.json.model.SalesforceUserInfo;
import com.cyrarex.staples.salesforce.json.model.UserRegionInfo;
import com.cyrarex.staples.salesforce.json.model.UserRole;
import com.cyrarex.staples.salesforce.json.model.UserSubordinate;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class SalesForceJsonMapper {
	
	private static final Logger log = Logger.getLogger(SalesForceJsonMapper.class);
	
	public static AuthorizeResponse mapToAuthorizeResponse(String value){
		ObjectMapper mapper = new ObjectMapper();
    	try {
			AuthorizeResponse authResponse = mapper.readValue(value, AuthorizeResponse.class);
			return authResponse;
		} catch (Exception exc) {
			log.error("Error occurred in mapToAuthorizeResponse.",exc);
		}
		return null;
	}
	
	public static SalesforceUserInfo mapToSalesforceUserInfo(String value) {
		ObjectMapper mapper = new ObjectMapper();
    	try {
    		SalesforceUserInfo userInfo = mapper.readValue(value, SalesforceUserInfo.class);
			return userInfo;
		} catch (Exception exc) {
			log.error("Error occurred in mapToSalesforceUserInfo.",exc);
		}
		return null;
	}

	public static List<UserRole> mapToUserRole(String value) {
		ObjectMapper mapper = new ObjectMapper();
    	try {
    		// The anonymous TypeReference keeps the element type at runtime; reading with a plain
    		// List class would give a list of maps instead of UserRole objects. The input must be
    		// a top-level JSON array: [{...},{...}] yields a two-element list, while a JSON object
    		// makes readValue throw and the method return null.
    		List<UserRole> userRoleList = mapper.readValue(value, new TypeReference<ArrayList<UserRole>>(){});
			return userRoleList;
		} catch (Exception exc) {
			log.error("Error occurred in mapToUserRole.",exc);
		}
		return null;
	}
	public static List<UserSubordinate> mapToUserSubordinate(String value) {
		ObjectMapper mapper = new ObjectMapper();
    	try {
    		List<UserSubordinate> userSubordinateList = mapper.readValue(value, new TypeReference<ArrayList<UserSubordinate>>(){});
			return userSubordinateList;
		} catch (Exception exc) {
			log.error("Error occurred in mapToUserSubordinate.",exc);
		}
		return null;
	}

	public static UserRegionInfo mapToUserRegionInfo(String value) {
		ObjectMapper mapper = new ObjectMapper();
    	try {
    		UserRegionInfo userRegion = mapper.readValue(value, UserRegionInfo.class);
			return userRegion;
		} catch (Exception exc) {
			log.error("Error occurred in mapToUserRegionInfo.",exc);
		}
		return null;
	}

	public static RackSpaceInfo mapToRackSpackInfo(String value) {
		ObjectMapper mapper = new ObjectMapper();
    	try {
    		RackSpaceInfo rackSpaceInfo = mapper.readValue(value, RackSpaceInfo.class);
			return rackSpaceInfo;
		} catch (Exception exc) {
			log.error("Error occurred in mapToRackSpackInfo.",exc);
		}
		return null;
	}

    public static List<RackSpaceFileObject> mapToRackSpaceFileObject(String value){
        ObjectMapper mapper = new ObjectMapper();
        try {
            // As in mapToUserRole, the input must be a JSON array and the TypeReference builds
            // RackSpaceFileObject elements; an empty array [] gives an empty list, not null.
            List<RackSpaceFileObject> fileObjectList = mapper.readValue(value, new TypeReference<ArrayList<RackSpaceFileObject>>(){});
            return fileObjectList;
        } catch (Exception exc) {
            log.error("Error occurred in mapToRackSpaceFileObject.",exc);
        }
        return null;
    }

}
