/*
 * Wraps Rackspace API key credentials in a single JSON property, leaving that property out when it
 * is null.
 */
package com.cyrarex.staples.rackspace.json.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.codehaus.jackson.annotate.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Auth {

    /**
     * The property name holds a colon, which can't appear in a Java identifier, so the annotation
     * maps it onto this field.
     */
    @JsonProperty("RAX-KSKEY:apiKeyCredentials")
    private RackSpaceKeyCredentials rAX_KSKEY_apiKeyCredentials;

    @JsonProperty("RAX-KSKEY:apiKeyCredentials")
    public RackSpaceKeyCredentials getRAX_KSKEY_apiKeyCredentials() {
        return rAX_KSKEY_apiKeyCredentials;
    }

    @JsonProperty("RAX-KSKEY:apiKeyCredentials")
    public void setRAX_KSKEY_apiKeyCredentials(RackSpaceKeyCredentials rAX_KSKEY_apiKeyCredentials) {
        this.rAX_KSKEY_apiKeyCredentials = rAX_KSKEY_apiKeyCredentials;
    }
}
