/*
 * Manages the slides of a proposal, each identified by proposal id and page number: reading them,
 * saving their HTML together with a filtered copy from HtmlProcessor.parseHtml, seeding them from
 * vertical templates, deleting, duplicating and renumbering pages when a slide moves. Moving and
 * deleting renumber slides in memory on the list from getAllSlidesByProposalId and save them one
 * by one, so these steps rely on that list coming back in page order. Saves that carry a user also
 * stamp the proposal with that user and the current date.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.ProposalRepository;
import com.cyrarex.staples.dao.repository.SlideRepository;
import com.cyrarex.staples.dao.repository.UserRepository;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.SlideEntity;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;
import com.cyrarex.staples.html.HtmlProcessor;
import com.cyrarex.staples.service.SlideService;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class SlideServiceImpl is implementation of {@link SlideService}
 */
@ReadOnlyTransactionalService("slideService")
public class SlideServiceImpl implements SlideService {

    /** The log. */
    protected static final Logger log = Logger.getLogger(SlideServiceImpl.class);

    /** The slide repository. */
    private SlideRepository slideRepository;

    /** The proposal repository. */
    private ProposalRepository proposalRepository;

    /** The user repository. */
    private UserRepository userRepository;

    /**
     * Instantiates a new slide service impl.
     *
     * @param slideRepository
     *            the slide repository
     * @param proposalRepository
     *            the proposal repository
     * @param userRepository
     *            the user repository
     */
    @Autowired
    public SlideServiceImpl(final SlideRepository slideRepository,
            final ProposalRepository proposalRepository,
            final UserRepository userRepository) {
        // The repositories are set once through the constructor and shared by all methods.
        this.slideRepository = slideRepository;
        this.proposalRepository = proposalRepository;
        this.userRepository = userRepository;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.SlideService#getAllSlidesByProposalId(java
     * .lang.Long)
     */
    @Override
    public List<SlideEntityImpl> getAllSlidesByProposalId(final Long proposalId) {
        return slideRepository.getAllSlidesByProposalId(proposalId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.SlideService#updateSlidePageNumber(java
     * .lang.Long, java.lang.Integer, java.lang.Integer)
     */
    @Override
    @Transactional
    public void updateSlidePageNumber(final Long proposalId, final Integer oldPageNumber,
            final Integer newPageNumber) {
        // Moves the slide on oldPageNumber to newPageNumber and shifts the slides between them by
        // one page; a null oldPageNumber throws NullPointerException.
        final List<SlideEntityImpl> slideList = slideRepository
                .getAllSlidesByProposalId(proposalId);
        // A slide moved to its own page changes nothing.
        if (slideList != null && !oldPageNumber.equals(newPageNumber)) {
            // Moving a slide earlier (old greater than new) shifts the slides in between up by
            // one; moving it later shifts them down by one.
            final int incrementBy = oldPageNumber - newPageNumber > 0 ? 1 : -1;
            // True while the loop is inside the range of pages that must shift.
            boolean incrementPageNoFlag = false;
            // Moving earlier, for example from page 5 to page 2: the range opens at page 2, pages
            // 2, 3 and 4 become 3, 4 and 5, the slide on page 5 becomes page 2 and closes the
            // range, and only slides in the range are saved.
            if (incrementBy > 0) {
                for (final SlideEntityImpl slideEntity : slideList) {
                    if (slideEntity.getPageNumber().equals(newPageNumber)) {
                        incrementPageNoFlag = true;
                    }
                    if (incrementPageNoFlag) {
                        if (slideEntity.getPageNumber().equals(oldPageNumber)) {
                            slideEntity.setPageNumber(newPageNumber);
                            incrementPageNoFlag = false;
                        } else {
                            slideEntity.setPageNumber(slideEntity.getPageNumber()
                                    + incrementBy);
                        }
                        slideRepository.save(slideEntity);
                    }

                }
            } else {
                // Moving later, for example from page 2 to page 5: the slide on page 2 becomes
                // page 5 and opens the range, pages 3 and 4 become 2 and 3, and page 5 becomes 4
                // and closes it.
                for (final SlideEntityImpl slideEntity : slideList) {
                    if (incrementPageNoFlag) {
                        if (slideEntity.getPageNumber().equals(newPageNumber)) {
                            slideEntity.setPageNumber(slideEntity.getPageNumber()
                                    + incrementBy);
                            incrementPageNoFlag = false;
                        } else {
                            slideEntity.setPageNumber(slideEntity.getPageNumber()
                                    + incrementBy);
                        }

                    } else if (!incrementPageNoFlag
                            && slideEntity.getPageNumber().equals(oldPageNumber)) {
                        slideEntity.setPageNumber(newPageNumber);
                        incrementPageNoFlag = true;
                    }
                    // In this branch every slide in the list is saved, including those whose page
                    // number did not change.
                    slideRepository.save(slideEntity);

                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * getSlideByPageNumber(java.lang.Long, java.lang.Integer)
     */
    @Override
    public SlideEntityImpl getSlideByPageNumber(final Long proposalId,
            final Integer pageNumber) {
        // Returns the slide of the given proposal on that page, as found by the repository.
        return slideRepository.getSlideByPageNumber(proposalId, pageNumber);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.cyrarex.staples.service.SlideService#saveSlide(com.cyrarex.staples
     * .domain.model.SlideEntity)
     */
    @Override
    @Transactional
    public void saveSlide(final SlideEntity slideEntity) {
        // The filtered HTML is recomputed from the slide HTML before every save, so the two stored
        // forms always come from the same content.
        slideEntity.setFilterSlideHTML(HtmlProcessor.parseHtml(slideEntity
                .getSlideHTML()));
        slideRepository.save((SlideEntityImpl) slideEntity);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * saveSlideContentByProposalIdAndNumber(java.lang.Long, java.lang.Integer,
     * java.lang.String)
     */
    @Override
    @Transactional
    public void saveSlideContentByProposalIdAndNumber(final Long proposalId,
            final Integer pageNumber, final String slideHTML) {
        // Updates the slide on this page of the proposal with both the raw HTML and its filtered
        // form.
        slideRepository.saveSlideContentByProposalIdAndNumber(proposalId, pageNumber,
                slideHTML, HtmlProcessor.parseHtml(slideHTML));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * saveSlideContentByProposalIdAndNumber(java.lang.Long, java.lang.Integer,
     * java.lang.String, java.lang.Integer, java.lang.String, boolean)
     */
    @Override
    @Transactional
    public String saveSlideContentByProposalIdAndNumber(final Long proposalId,
            final Integer pageNumber, final String slideHTML,
            final Integer nextSlideNo, final String updateByUser,
            final boolean isDirtySlide) {
        // Saves the current slide when it was changed, stamps the proposal with the editing user,
        // and returns the HTML of the slide on nextSlideNo; for example, saving page 3 with
        // nextSlideNo 4 returns page 4's HTML.
        SlideEntityImpl slideEntity = null;
        // only persist the slide content when the slide was changed
        if (isDirtySlide) {
            slideRepository.saveSlideContentByProposalIdAndNumber(proposalId,
                    pageNumber, slideHTML, HtmlProcessor.parseHtml(slideHTML));
        }
        // The proposal is stamped even when the slide was not dirty, as long as the proposal and
        // the user both exist.
        final ProposalEntityImpl proposalEntity = (ProposalEntityImpl) proposalRepository
                .getProposalById(proposalId);
        if (proposalEntity != null) {
            final UserEntityImpl userEntityImpl = userRepository
                    .getUserDetailById(updateByUser);
            // An unknown user id leaves the proposal's date and user unchanged.
            if (userEntityImpl != null) {
                proposalEntity.setLastModifiedDate(new Date());
                proposalEntity.setUser(userEntityImpl);
                proposalRepository.save(proposalEntity);
            }
        }
        // A null nextSlideNo, or no slide on that page, makes the method return null.
        if (nextSlideNo != null) {
            slideEntity = slideRepository.getSlideByPageNumber(proposalId,
                    nextSlideNo);
        }
        return slideEntity == null ? null : slideEntity.getSlideHTML();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * saveSlidesFromVerticalTemplateList(java.util.List,
     * com.cyrarex.staples.domain.model.ProposalEntity)
     */
    @Override
    @Transactional
    public void saveSlidesFromVerticalTemplateList(
            final List<VerticalTemplateEntityImpl> verticalTemplateEntityList,
            final ProposalEntity proposalEntity) {
        // Seeds slides only when the proposal has none yet, so calling this again on a proposal
        // that already has slides changes nothing.
        final List<SlideEntityImpl> slideEntityImpl = slideRepository
                .getAllSlidesByProposalId(proposalEntity.getId());
        if (slideEntityImpl == null || slideEntityImpl.isEmpty()) {
            for (final VerticalTemplateEntityImpl verticalTemplateEntity : verticalTemplateEntityList) {
                final SlideEntityImpl slideEntity = new SlideEntityImpl();
                // Null template entries are skipped; an entry without a slide template still gives
                // a saved slide with its page number and proposal, but no template or HTML.
                if (verticalTemplateEntity != null) {
                    slideEntity.setPageNumber(verticalTemplateEntity.getPageNumber());
                    slideEntity.setProposal(proposalEntity);
                    if (verticalTemplateEntity.getSlideTemplate() != null) {
                        slideEntity.setSlideTemplate(verticalTemplateEntity
                                .getSlideTemplate());
                        slideEntity.setSlideHTML(verticalTemplateEntity
                                .getSlideTemplate().getTemplate());
                    }
                    slideRepository.save(slideEntity);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * deleteSlideByProposalIdAndNumber(java.lang.Long, java.lang.Integer)
     */
    @Override
    @Transactional
    public void deleteSlideByProposalIdAndNumber(final Long proposalId,
            final Integer pageNumber) {
        // The list is read before the delete, so it still holds the deleted slide; that slide's
        // page equals pageNumber and fails the greater-than test below.
        final List<SlideEntityImpl> slideList = slideRepository
                .getAllSlidesByProposalId(proposalId);
        slideRepository.deleteSlideByProposalIdAndNumber(proposalId, pageNumber);
        final int decrementBy = -1; // to decrement the page number of slides
        // Shifts only when the deleted page is below the slide count; with five slides, deleting
        // page 3 turns pages 4 and 5 into 3 and 4, while deleting page 5 shifts nothing.
        if (!slideList.isEmpty() && pageNumber < slideList.size()) {
            for (final SlideEntityImpl slideEntity : slideList) {
                if (slideEntity.getPageNumber() > pageNumber) {
                    slideEntity.setPageNumber(slideEntity.getPageNumber()
                            + decrementBy);
                    slideRepository.save(slideEntity);

                }
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * duplicateSlide(java.lang.Long, java.lang.Integer, java.lang.String,
     * com.cyrarex.staples.domain.model.impl.UserEntityImpl)
     */
    @Override
    @Transactional
    public void duplicateSlide(final Long proposalId, final Integer currentSlideNo,
            final String slideHTML, final UserEntityImpl userEntityImpl) {
        // An unknown proposal id makes the method do nothing.
        final ProposalEntity proposalEntity = proposalRepository
                .getProposalById(proposalId);
        if (proposalEntity != null) {
            final String filterSlideHTML = HtmlProcessor.parseHtml(slideHTML);
            // The edited HTML is first written onto the current slide, so the current slide and
            // its copy hold the same content.
            slideRepository.saveSlideContentByProposalIdAndNumber(
                    proposalEntity.getId(), currentSlideNo, slideHTML,
                    filterSlideHTML);
            // The repository renumbering runs before the copy is saved at currentSlideNo + 1; for
            // example, duplicating page 3 places the copy on page 4.
            updateSlidePageNumberForAddedSlide(proposalId, currentSlideNo);
            // Adding the new duplicate slide
            final SlideEntityImpl slideEntity = new SlideEntityImpl();
            slideEntity.setPageNumber(currentSlideNo + 1);
            slideEntity.setSlideHTML(slideHTML);
            slideEntity.setFilterSlideHTML(filterSlideHTML);
            slideEntity.setProposal(proposalEntity);
            // The template is read from the slide still on currentSlideNo after renumbering; if no
            // slide is found there, this throws NullPointerException.
            slideEntity.setSlideTemplate(slideRepository.getSlideByPageNumber(proposalId,
                    currentSlideNo).getSlideTemplate());
            slideRepository.save(slideEntity);
            // A null user leaves the proposal's date and user unchanged.
            if (userEntityImpl != null) {
                proposalEntity.setLastModifiedDate(new Date());
                proposalEntity.setUser(userEntityImpl);
                proposalRepository.save((ProposalEntityImpl) proposalEntity);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SlideService#
     * updateSlidePageNumberForAddedSlide(java.lang.Long, java.lang.Integer)
     */
    @Override
    public void updateSlidePageNumberForAddedSlide(final Long proposalId,
            final Integer currentPageNumber) {
        // Has no @Transactional of its own; when called from duplicateSlide it runs inside that
        // method's transaction.
        slideRepository.updateSlidePageNumberForAddedSlide(proposalId,
                currentPageNumber);
    }

}
