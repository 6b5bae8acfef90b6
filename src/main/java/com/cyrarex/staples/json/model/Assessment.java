package com.cyrarex.staples.json.model;

import java.io.Serializable;

/**
 * The assessment a user fills in; SerializerUtil clones it.
 */
public class Assessment implements Serializable {

    /**
     * A fixed value keeps serialized copies matching across compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
