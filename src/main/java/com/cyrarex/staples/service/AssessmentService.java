package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.SortInfo;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.salesforce.json.model.UserSubordinate;

import java.util.List;

/**
 * Service for assessments: saving them, looking them up by owner, region or proposal, paged
 * listings and counts.
 */
public interface AssessmentService {

    AssessmentEntity saveAssessment(AssessmentEntity assessment);

    /**
     * Saves the assessment together with its proposal, unlike saveAssessment.
     */
    AssessmentEntity saveAssessmentWithProposal(AssessmentEntity assessment);

    AssessmentEntity getAssessmentDetails(final Long id);

    List<AssessmentEntityImpl> getAllAssessment();

    /**
     *
     * @param ssoId
     * @return the list of Assessment created by the user.
     */
    List<AssessmentEntityImpl> getLoggedInUserAssessment(String ssoId);

    /**
     *
     * @param ssoId
     * @return the list of Assessment created by or being shared with the user.
     */
    List<AssessmentEntityImpl> getAllAssessmentByUserId(String ssoId);

    /**
     *
     * @param region
     * @return the list of Assessments in the same region.
     */
    List<AssessmentEntityImpl> getAssessmentByRegion(String region);

    /**
     *
     * @param userList
     * @return the list of Assessments created by direct report of the login user.
     */
    List<AssessmentEntityImpl> getAssessmentofMyDirectReport(List<UserSubordinate> userList);

    /**
     * Grants the given user access to the assessment; the Boolean result reports the outcome.
     */
    Boolean giveAccessToUser(Long assessmentId, String userId);

    /**
     * Takes the proposal id along with the assessment id, so both records are named in one delete.
     */
    void deleteAssessment(Long assessmentId, Long proposalId, String userId);

    AssessmentEntityImpl getAssessmentByProposalId(Long proposalId);

    /**
     * Paged listing; offset and limit pick the window, and sortInfo sets the order.
     */
    List<AssessmentEntityImpl> getAllAssessment(final int offset, final int limit, final SortInfo sortInfo);

    List<AssessmentEntityImpl> getMyRegion(final String region, final int offset, final int limit, final SortInfo sortInfo);

    /**
     * countAll and countAllAssessment are separate counts; check which one matches the listing
     * being paged.
     */
    Long countAll();

    Long countAllAssessment();

    Long countMyRegion(final String region);

    Long countMyAssessment(final String ssoId);
}
