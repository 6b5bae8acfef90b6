package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * This interface holds the methods used to find/persist {@link VerticalEntity} objects.
 * 
 */
public interface VerticalRepository extends StaplesJpaRepository<VerticalEntityImpl, Long>

{
    /**
     * Gets vertical by id and populate all related data as a base data,
     * 
     * @param id
     *            :vertical id
     * @return Vertical
     */
    @Query( " select distinct vl from VerticalEntityImpl vl \n" + " left join fetch vl.verticalLocationCatgories verticalcatEntity \n"
        + " left join fetch verticalcatEntity.locationCategory locCategory \n" + " left join fetch locCategory.locationCategoryOptions locationOpitons \n"
        + " left join fetch locCategory.productCategories productCategory \n"
        + " left join fetch productCategory.productCategoryAttributes productCategoryAttr \n" + " left join fetch productCategoryAttr.attribute attribute \n"
        + " left join fetch attribute.attributeAnswer attributeAnswer \n" + " where vl.id =:id order by verticalcatEntity.sequenceOrder, productCategoryAttr.order" )
    public VerticalEntityImpl getBaseDateVerticalById( @Param( "id" ) Long id );
    
}
