/*
 * Jackson binding that reads only the region key of the reply and ignores every other key, so
 * region is null when that key is absent.
 */
package com.cyrarex.staples.salesforce.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The region reply for a user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRegionInfo {

    @JsonProperty("region")
    private String region;

    public String getRegion() {
        return region;
    }
}
