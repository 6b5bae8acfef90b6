/*
 * Jackson binding for a role record that reads the capitalised keys Id and Name. Lowercase id or
 * name keys would not match and would be ignored.
 */
package com.cyrarex.staples.salesforce.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A role record of a Salesforce query reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRole {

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
