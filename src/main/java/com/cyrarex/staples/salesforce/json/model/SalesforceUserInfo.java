/*
 * Jackson binding for the user identity reply. It maps snake_case keys such as user_id and
 * display_name onto fields read through getters. Keys not listed are ignored, and absent ones
 * leave null.
 */
package com.cyrarex.staples.salesforce.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The identity reply of Salesforce for the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesforceUserInfo {

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("username")
    private String username;

    @JsonProperty("display_name")
    private String displayName;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("last_name")
    private String lastName;

    @JsonProperty("email")
    private String email;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Read from display_name on its own. Nothing here builds it from first_name and last_name.
     */
    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
