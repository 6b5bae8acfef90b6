/*
 * Reads the application's version-info record by passing the call through to its repository, with
 * no extra logic.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.VersionInfoRepository;
import com.cyrarex.staples.domain.model.impl.VersionInfoEntityImpl;
import com.cyrarex.staples.service.VersionInfoService;

import org.springframework.beans.factory.annotation.Autowired;

@ReadOnlyTransactionalService(value = "versionInfoService")
public class VersionInfoServiceImpl implements VersionInfoService {

	private final VersionInfoRepository versionInfoRepository;

	@Autowired
	public VersionInfoServiceImpl(VersionInfoRepository versionInfoRepository) {

		this.versionInfoRepository = versionInfoRepository;
	}

	@Override
	public VersionInfoEntityImpl getVersionInfo() {

		return this.versionInfoRepository.getVersionInfo();
	}
}
