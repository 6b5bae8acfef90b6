/*
 * Reads all sales force mapping rows.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.SalesForceMappingEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

/**
 * Spring Data creates the implementation at runtime, with getReference and the standard JPA
 * operations.
 */
public interface SalesForceMappingRepository extends StaplesJpaRepository<SalesForceMappingEntityImpl, Long>

{

	/**
	 * Loads every row, with no filter and no order.
	 */
	@Query("select sfm from SalesForceMappingEntityImpl sfm")
	public List<SalesForceMappingEntityImpl> getAllRole();

}
