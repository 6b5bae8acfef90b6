package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.VersionInfoEntityImpl;

import org.springframework.data.jpa.repository.Query;

/**
 * Version Info Repository for retrieving version info data from database.
 */
public interface VersionInfoRepository extends StaplesJpaRepository<VersionInfoEntityImpl, Long>
{
    /**
     * Expects exactly one version row. No rows gives null, and several rows make the call fail.
     */
    @Query("select vi from VersionInfoEntityImpl as vi ")
    public VersionInfoEntityImpl getVersionInfo();
}
