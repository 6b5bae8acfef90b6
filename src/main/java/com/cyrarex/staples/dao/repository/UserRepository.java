package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Repository for the users, keyed by their Salesforce id.
 */
public interface UserRepository extends StaplesJpaRepository<UserEntityImpl, String>
{
    /**
     * Null when no user has the id.
     */
    @Query("select user from UserEntityImpl user where user.salesForceId = :salesForceId")
    public UserEntityImpl getUserDetailById( @Param("salesForceId") String salesForceId );

    /**
     * The user when a proposal_access row gives it the proposal, else null.
     */
    @Query("select distinct user from UserEntityImpl user join user.proposals proposal\n"
        + " where user.salesForceId = :userId and proposal.id = :proposalId")
    public UserEntityImpl checkProposalAccess( @Param("userId") String userId, @Param("proposalId") Long proposalId );

    /**
     * The user when a proposal_access row gives it the proposal of the assessment, else null.
     */
    @Query("select distinct user from UserEntityImpl user join user.proposals proposal\n"
        + " where user.salesForceId = :userId and proposal.assessment.id = :assessmentId")
    public UserEntityImpl checkUserAccess( @Param("userId") String userId, @Param("assessmentId") Long assessmentId );

    /**
     * Exact match on REGION, so a null region returns an empty list, since SQL's = never holds for
     * null. Unlike getAllUserByRegion, no user is left out. There is no order by, so the database
     * picks the order of the rows, and callers that need an order must sort them.
     */
    @Query("select user from UserEntityImpl user where user.region = :region")
    public List<UserEntityImpl> getAllUser( @Param("region") String region );

    /**
     * The region's users other than the given one.
     */
    @Query("select user from UserEntityImpl user where user.region = :region and user.salesForceId <> :salesForceId")
    public List<UserEntityImpl> getAllUserByRegion( @Param("salesForceId") String salesForceId, @Param("region") String region );
}
