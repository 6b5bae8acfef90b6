/*
 * Reads slide templates, always ordered by id: all of them, those of one vertical, or those with
 * no vertical. It can also load one template by id or count them all.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.SlideTemplateEntity;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;

import java.util.List;

import javax.persistence.MappedSuperclass;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * This is the Slide Template repository
 */
@MappedSuperclass
public interface SlideTemplateRepository extends StaplesJpaRepository<SlideTemplateEntityImpl, Long>
{
    @Query("select st from SlideTemplateEntityImpl as st order by st.id")
    public List<SlideTemplateEntityImpl> getAllSlideTemplate();
    
    /**
     * Returns templates linked to the vertical and also requires isVerticalTemplate to be 0.
     * Templates with any other flag value are left out.
     */
    @Query("select st from SlideTemplateEntityImpl as st where st.vertical.id = :verticalId and st.isVerticalTemplate=0 order by st.id")
    public List<SlideTemplateEntityImpl> getAllSlideTemplateByVertical(@Param("verticalId") Long verticalId);

    /**
     * Returns only templates with no vertical at all.
     */
    @Query("select st from SlideTemplateEntityImpl as st where st.vertical.id is null order by st.id")
    public List<SlideTemplateEntityImpl> getAllSlideTemplateWhereNoTemplateExistsForVertical();
    
    /**
     * Looks up one template by id, returning null when none matches.
     */
    @Query("select st from SlideTemplateEntityImpl as st  where st.id = :slideTemplateId")
    public SlideTemplateEntity getSlideTemplateById(@Param("slideTemplateId") Long slideTemplateId);
    
    /**
     * This query is used to get the count of all slide templates
     * 
     * @return count
     */
    @Query("select count(slideTemplates)\n " + " from SlideTemplateEntityImpl slideTemplates ")
    public Long countOfSlideTemplate();

}
