package com.cyrarex.staples.json.model;

import java.io.Serializable;

/**
 * A contact of the client, held twice in ClientData.
 */
public class Contact implements Serializable {

    /**
     * A fixed value keeps serialized forms readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
