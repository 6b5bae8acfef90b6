/*
 * Jackson binding for one file in a Rackspace Cloud Files container listing. Jackson fills the
 * fields through their annotations, and the class exposes getters only.
 */
package com.cyrarex.staples.rackspace.json.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One entry of a Cloud Files container listing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RackSpaceFileObject {

    @JsonProperty("name")
    private String name;

    @JsonProperty("hash")
    private String hash;

    /**
     * A wrapper type, so a missing bytes key leaves null rather than zero.
     */
    @JsonProperty("bytes")
    private Long bytes;

    @JsonProperty("content_type")
    private String contentType;

    /**
     * Kept as the raw string from the reply, and nothing here parses it into a date.
     */
    @JsonProperty("last_modified")
    private String lastModified;

    public String getName() {
        return name;
    }

    public String getHash() {
        return hash;
    }

    public Long getBytes() {
        return bytes;
    }

    public String getContentType() {
        return contentType;
    }

    public String getLastModified() {
        return lastModified;
    }
}
