/*
 * Spring Data builds the Assessment queries from these @Query strings. Most queries use left fetch
 * joins to load author, proposal and vertical together with each assessment, and the list queries
 * sort by modifiedDate, newest first. The paged methods each declare their own countQuery so that
 * Spring can compute the page totals. The count methods use the same author join and filters as
 * the matching list or page queries.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;

import java.util.List;

import javax.persistence.MappedSuperclass;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Repository interface for the Assessment data
 * 
 */
@MappedSuperclass
public interface AssessmentRepository extends StaplesJpaRepository<AssessmentEntityImpl, Long>
{
    /*
     * Returns the assessment with its author and vertical fetched.
     */
    @Query("select al from AssessmentEntityImpl as al  left join fetch al.author "
        + " left join fetch al.vertical  where al.id = :assessmentId")
    public AssessmentEntity getAssessmentDetailById( @Param("assessmentId") Long assessmentId );

    /**
     * The left joins also keep assessments that have no author, proposal or vertical, with those
     * fields left null.
     */
    @Query("select al from AssessmentEntityImpl as al\n" + " left join fetch al.author author\n" + " left join fetch al.proposal pe\n"
        + " left join fetch al.vertical\n" + " order by al.modifiedDate DESC \n")
    /**
     * This query is used to get all the assessments
     * 
     * @return List of Assessment objects
     */
    public List<AssessmentEntityImpl> getAllAssessment();

    /**
     * This query is used to get all the assessment related to the logged in user.
     */
    @Query("select al from AssessmentEntityImpl al "
        + "\tleft join fetch al.author author \n left join fetch al.vertical \n left join fetch al.proposal pe "
        + " where author.salesForceId = :salesForceId "
        + " order by al.modifiedDate DESC \n")
    public List<AssessmentEntityImpl> getLoggedInUserAssessments( @Param("salesForceId") String salesForceId );

    /**
     * Filtering on author.region drops assessments without an author, even though the join is a
     * left join, because their region is null.
     */
    @Query("select assess from AssessmentEntityImpl assess \n"
        + "\tleft join fetch assess.author author \n left join fetch assess.proposal proposal \n left join fetch assess.vertical \n "
        + "where author.region = :region "
        + " order by assess.modifiedDate DESC \n")
    public List<AssessmentEntityImpl> getAssessmentByRegion( @Param("region") String region );

    /**
     * Matches the author's id against the given list, so only assessments written by those ids are
     * returned, newest first.
     */
    @Query("select assess from AssessmentEntityImpl assess \n left join fetch assess.author author \n "
        + "left join fetch assess.proposal proposal \n left join fetch assess.vertical \n where assess.author.id in :subordinateIds "
        + " order by assess.modifiedDate DESC \n")
    public List<AssessmentEntityImpl> getAssessmentofMyDirectReport( @Param( "subordinateIds" ) List<String> subordinateIds );
    
    /**
     * Gets all Assessments by user.
     * 
     * @param salesForceId
     *            the sales force id
     * @return the all assessments by user
     */
    @Query( "select user from UserEntityImpl user \n" + " left outer join fetch user.proposals proposal \n"
        + " left outer join fetch proposal.assessment assessment \n" + " left outer join fetch assessment.author \n"
        + " left outer join fetch assessment.vertical \n" + " where user.salesForceId = :salesForceId order by assessment.modifiedDate DESC" )
    public UserEntityImpl getAllAssessmentsByUser( @Param( "salesForceId" ) String salesForceId );
    
    @Modifying
    @Query("delete from AssessmentEntityImpl where id = :assessmentId ")
    public void deleteAssessment( @Param( "assessmentId" ) Long assessmentId);
    
    
    /**
     * The where clause on prop.id excludes assessments without a proposal. No match returns null,
     * and more than one match makes Spring Data fail instead of picking one.
     */
    @Query("select assessment from AssessmentEntityImpl assessment\n"
                    + " left outer join fetch assessment.proposal prop\n" + " where prop.id= :proposalId\n")
    public AssessmentEntityImpl getAssessmentByProposalId( @Param( "proposalId" )  Long proposalId );
    
     /**
      * Plain join on author in the paged queries: fetch joins on collections cannot be combined
      * with paging. The count query for paging uses the same joins without fetching.
      */
     @Query(value = "select al from AssessmentEntityImpl as al  left join fetch al.author  left join fetch al.vertical ",
         countQuery = "select count(al) from AssessmentEntityImpl as al  left join al.author  left join al.vertical ")
     public Page<AssessmentEntityImpl> getAllAssessment(Pageable pageable);


    /**
     * The inner join on author excludes assessments without an author. The count query repeats the
     * same join and region filter, so the total number of pages agrees with the rows the page
     * query can return.
     */
    @Query(value = "select al from AssessmentEntityImpl al  join al.author author  left join fetch al.vertical  where author.region = :region",
        countQuery = "select count(al) from AssessmentEntityImpl al  join al.author author  left join al.vertical  where author.region = :region")
    public Page<AssessmentEntityImpl> getMyRegion(@Param("region") String region, Pageable pageable);

    /**
     * Counts every assessment without any joins. It gives the same total as the count query of the
     * paged getAllAssessment, because those joins are left joins.
     */
    @Query("select count(al)\n " + " from AssessmentEntityImpl al ")
    public Long countAllAssessment();
  
    /**
     * Uses the same join and filter as getMyRegion, so it gives the total that getMyRegion pages
     * through.
     */
    @Query("select count(al) from AssessmentEntityImpl al  join al.author author  where author.region = :region ")
    public Long countMyRegion(@Param("region") String region);
    
    /**
     * The parameter is named userId but is compared with the author's salesForceId, the same key
     * that getLoggedInUserAssessments uses.
     */
    @Query("select count(al) from AssessmentEntityImpl al  join al.author author  where author.salesForceId = :userId ")
    public Long countMyAssessment(@Param("userId") String userId);


}
