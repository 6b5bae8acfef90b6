/*
 * Proposal queries: reading a proposal with its slides, and bulk statements that grant and remove
 * access or delete proposals. The write methods are @Modifying, so Spring Data runs them as
 * updates.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * This is the Proposal repository
 */
public interface ProposalRepository extends StaplesJpaRepository<ProposalEntityImpl, Long>
{
    /**
     * The outer fetch join loads the slides in the same query and keeps proposals that have none.
     * No matching id returns null.
     */
    @Query("select pr from ProposalEntityImpl as pr  left outer join fetch pr.slides where pr.id = :proposalId")
    public ProposalEntity getProposalById( @Param("proposalId") Long proposalId );

    /**
     * Native SQL inserts one row into proposal_access directly, without going through any entity.
     */
    @Modifying
    @Query(nativeQuery = true, value = "INSERT INTO proposal_access (PROPOSAL_ID, SALESFORCE_ID) VALUES (:proposalId, :userId)  ")
    public void giveAccessToUser( @Param("proposalId") Long proposalId, @Param("userId") String userId );
    
    /**
     * Removes every access row for the proposal at once, whichever users they name.
     */
    @Modifying
    @Query(nativeQuery = true, value = "DELETE FROM proposal_access WHERE PROPOSAL_ID = :proposalId ")
    public void deleteProposalAccess( @Param("proposalId") Long proposalId );

    /**
     * A bulk delete of the proposal row only. It does not cascade, so slides and access rows are
     * removed by their own delete methods.
     */
    @Modifying
    @Query(value = "delete from ProposalEntityImpl where id = :proposalId ")
    public void deleteProposal( @Param( "proposalId" ) Long proposalId );

}
