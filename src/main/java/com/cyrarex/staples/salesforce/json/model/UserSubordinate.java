package com.cyrarex.staples.salesforce.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A direct report of the user, as a Salesforce query reply lists it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubordinate {

    /**
     * The capitalized keys match the record field names, and Jackson matches keys by exact case.
     */
    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
