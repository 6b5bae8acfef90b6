/*
 * Exposes one lookup, with no arguments, for the version info entity.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.impl.VersionInfoEntityImpl;

public interface VersionInfoService {
    VersionInfoEntityImpl getVersionInfo();
}
