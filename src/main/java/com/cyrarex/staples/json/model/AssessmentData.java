package com.cyrarex.staples.json.model;

import java.io.Serializable;

/**
 * The answers of an assessment, stored as bytes by SerializerUtil.
 */
public class AssessmentData implements Serializable {

    /**
     * Bytes already stored stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
