/*
 * Reads and rewrites the slides of a proposal, identified by proposal id and pageNumber. Slides
 * are read in pageNumber order. The bulk updates renumber, rewrite or delete rows directly in the
 * database. Inserting a slide needs updateSlidePageNumberForAddedSlide first, to free a number.
 * Deleting a slide leaves a gap in the numbers unless the caller renumbers. Bulk statements do not
 * refresh slides already loaded in the persistence context.
 */
package com.cyrarex.staples.dao.repository;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepository;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * All the repository methods used for fetching the Slide related data
 */
public interface SlideRepository extends StaplesJpaRepository<SlideEntityImpl, Long>
{
    /**
     * The slides come back in page order, which is the order of the proposal's pages.
     */
    @Query("select slideEntity from SlideEntityImpl slideEntity\n" + " where slideEntity.proposal.id = :proposalId order by slideEntity.pageNumber")
    public List<SlideEntityImpl> getAllSlidesByProposalId( @Param("proposalId") Long proposalId );

    /**
     * Renumbers every slide of the proposal that has oldPageNumber. If newPageNumber is already
     * taken, two slides share that number until one of them is moved.
     */
    @Modifying
    @Query("update SlideEntityImpl slideEntity set slideEntity.pageNumber = :newPageNumber\n" + " where slideEntity.proposal.id = :proposalId\n"
                    + " and slideEntity.pageNumber = :oldPageNumber\n")
    public void updateSlidePageNumber( @Param("proposalId") Long proposalId, @Param("oldPageNumber") Integer oldPageNumber,
                    @Param("newPageNumber") Integer newPageNumber );

    /**
     * Returns null when no slide has that number. If several slides share the number, Spring Data
     * fails instead of choosing one.
     */
    @Query("select slideEntity from SlideEntityImpl slideEntity\n" + " where slideEntity.proposal.id = :proposalId\n"
                    + " and slideEntity.pageNumber = :pageNumber\n")
    public SlideEntityImpl getSlideByPageNumber( @Param("proposalId") Long proposalId, @Param("pageNumber") Integer pageNumber );

    /**
     * An overload that sets the number of one slide, chosen by its id, whatever number it had
     * before.
     */
    @Modifying
    @Query("update SlideEntityImpl slideEntity set slideEntity.pageNumber = :pageNumber\n" + "where slideEntity.id = :slideId\n")
    public void updateSlidePageNumber( @Param("slideId") Long slideId, @Param("pageNumber") Integer pageNumber );

    /**
     * Replaces both HTML fields of the slide at the given page of the proposal in one statement.
     */
    @Modifying
    @Query("update SlideEntityImpl slideEntity set slideEntity.slideHTML = :slideHTML, slideEntity.filterSlideHTML = :filterslideHTML \n"
                    + " where slideEntity.pageNumber = :pageNumber\n" + " and slideEntity.proposal.id = :proposalId\n")
    public void saveSlideContentByProposalIdAndNumber( @Param("proposalId") Long proposalId, @Param("pageNumber") Integer pageNumber, @Param("slideHTML") String slideHTML,@Param("filterslideHTML") String filterSlideHTML );

    /**
     * The remaining slides keep their numbers. Deleting page 2 of pages 1, 2 and 3 leaves pages 1
     * and 3.
     */
    @Modifying
    @Query("delete from SlideEntityImpl slideEntity\n" + " where slideEntity.pageNumber = :pageNumber\n"
                    + " and slideEntity.proposal.id = :proposalId\n")
    public void deleteSlideByProposalIdAndNumber( @Param("proposalId") Long proposalId, @Param("pageNumber") Integer pageNumber );
    
    /**
     * Deletes all slides of the proposal in one statement, whatever their page numbers.
     */
    @Modifying
    @Query("delete from SlideEntityImpl slideEntity\n" + " where slideEntity.proposal.id = :proposalId\n")
    public void deleteSlideByProposal( @Param("proposalId") Long proposalId );

    /**
     * Shifts every later slide up by one. For example, pages 1, 2 and 3 with currentPageNumber 1
     * become 1, 3 and 4, which leaves page 2 free for the new slide.
     */
    @Modifying
    @Query("update SlideEntityImpl slideEntity set slideEntity.pageNumber = slideEntity.pageNumber + 1\n"
                    + " where slideEntity.proposal.id = :proposalId\n" + " and slideEntity.pageNumber > :currentPageNumber\n")
    public void updateSlidePageNumberForAddedSlide( @Param("proposalId") Long proposalId, @Param("currentPageNumber") Integer currentPageNumber );

}
