/*
 * Jackson binding for the nested access.token object of the identity reply, exposing the token id
 * and its expiry as strings.
 */
package com.cyrarex.staples.rackspace.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The Rackspace identity reply; only its token is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RackSpaceInfo {

    @JsonProperty("access")
    private Access access;

    public Access getAccess() {
        return access;
    }

    /**
     * Static, so Jackson can create it without an outer instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Access {

        @JsonProperty("token")
        private Token token;

        /**
         * Null when the reply has no token key, so a chain through getAccess().getToken() needs
         * both levels present.
         */
        public Token getToken() {
            return token;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Token {

        @JsonProperty("id")
        private String id;

        /**
         * The raw expiry string, not parsed here.
         */
        @JsonProperty("expires")
        private String expires;

        public String getId() {
            return id;
        }

        public String getExpires() {
            return expires;
        }
    }
}
