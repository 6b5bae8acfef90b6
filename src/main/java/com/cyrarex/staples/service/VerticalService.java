/*
 * Reads vertical entities: all of them, or one by id, with a separate lookup for base data by id.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import java.util.List;

public interface VerticalService {

    List<VerticalEntityImpl> getAllVerticals();

    VerticalEntityImpl getBaseDataVerticals(Long verticalId);

    VerticalEntityImpl getVerticalById(Long verticalId);
}
