package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Repository for vertical templates. The query fetches each template's slide template in the same
 * select, and the left outer join keeps templates that have none.
 */
public interface VerticalTemplateRepository extends StaplesJpaRepository<VerticalTemplateEntityImpl , Long> {
	
	/**
	 * Fetch all templates associated with a vertical, with their slide templates
	 * @param verticalId
	 * @return the vertical's templates ordered by page number
	 */
	@Query("select verticalTemplateEntity from VerticalTemplateEntityImpl verticalTemplateEntity\n"			
			+" left outer join fetch verticalTemplateEntity.slideTemplate slideTemplate\n"
			+" where verticalTemplateEntity.vertical.id = :verticalId \n"
			+" order by verticalTemplateEntity.pageNumber\n")
	List<VerticalTemplateEntityImpl> getAllTemplateForVerticalById(@Param("verticalId") Long verticalId);

}
