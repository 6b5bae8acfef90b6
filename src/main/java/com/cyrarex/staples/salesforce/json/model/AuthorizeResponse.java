/*
 * Jackson binding that maps the snake_case keys of the token reply onto camelCase fields, read
 * through getters only. Unknown keys are dropped, and absent ones leave null.
 */
package com.cyrarex.staples.salesforce.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The OAuth token reply of Salesforce.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorizeResponse {

    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("instance_url")
    private String instanceUrl;

    @JsonProperty("id")
    private String id;

    @JsonProperty("token_type")
    private String tokenType;

    /**
     * Kept as the raw string from the reply, with no conversion to a number or date.
     */
    @JsonProperty("issued_at")
    private String issuedAt;

    @JsonProperty("signature")
    private String signature;

    /**
     * Null whenever the reply carries no access_token key.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getInstanceUrl() {
        return instanceUrl;
    }

    public String getId() {
        return id;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public String getSignature() {
        return signature;
    }
}
