/*
 * Declares slide operations, where a slide is addressed by its proposal id and page number:
 * listing, lookup, saving content, deleting, duplicating and renumbering. Slides can also be
 * created in bulk from a vertical template list for a proposal.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.SlideEntity;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.List;

public interface SlideService {

    List<SlideEntityImpl> getAllSlidesByProposalId(Long proposalId);

    /**
     * Takes the old and new page number within one proposal, so moving a slide is expressed as a
     * renumbering.
     */
    void updateSlidePageNumber(Long proposalId, Integer oldPageNumber, Integer pageNumber);

    SlideEntityImpl getSlideByPageNumber(Long proposalId, Integer pageNumber);

    void saveSlide(SlideEntity slide);

    void saveSlideContentByProposalIdAndNumber(Long proposalId, Integer pageNumber, String compressedData);

    /**
     * This overload also takes a slide master id, footnotes and a flag for whether footnotes were
     * added, and returns a string instead of void.
     */
    String saveSlideContentByProposalIdAndNumber(Long proposalId, Integer pageNumber, String compressedData, Integer SlideMasterId, String footnotes, boolean footnotesAdded);

    void saveSlidesFromVerticalTemplateList(final List<VerticalTemplateEntityImpl> verticalTemplateList, final ProposalEntity proposal);

    void deleteSlideByProposalIdAndNumber(Long proposalId, Integer pageNumber);

    void duplicateSlide(Long proposalId, Integer pageNumber, String slideType, UserEntityImpl loggedInUser);

    void updateSlidePageNumberForAddedSlide(Long proposalId, Integer pageNumber);
}
