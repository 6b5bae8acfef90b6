package com.cyrarex.staples.rackspace.json.model;

/**
 * The API key credentials that Auth sends to the Rackspace identity service.
 */
public class RackSpaceKeyCredentials {

    /**
     * With no annotations, a bean serializer names these after the getters, username and apiKey.
     */
    private String username;

    private String apiKey;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
