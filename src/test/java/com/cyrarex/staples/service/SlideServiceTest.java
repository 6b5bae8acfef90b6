/*
 * Exercises the slide service against a proposal built fresh before each test, with four slides
 * from one template whose HTML reads "page 1" to "page 4". Each test calls one service method and
 * then reads the slides back through pages, which the assertions expect to give "number:html"
 * strings in page order. A reorder, delete, duplicate or insert therefore shows up as a changed
 * list. Some tests also load the stored proposal through proposalRepository to check which user
 * last modified it and when.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The slides of a proposal through the SlideService of the context.
 */
public class SlideServiceTest extends ContextTest {

    @Autowired
    private SlideService slideService;

    @Autowired
    private VerticalTemplateService verticalTemplateService;

    private VerticalEntityImpl retail;

    private UserEntityImpl author;

    private SlideTemplateEntityImpl template;

    private ProposalEntityImpl proposal;

    /**
     * Runs before every test, so each one starts from pages 1 to 4 holding "page 1" to "page 4",
     * written by user m1 of the East region.
     */
    @Before
    public void proposalWithFourSlides() {
        retail = vertical("Retail");
        author = user("m1", "East");
        template = template(retail, "<p>template</p>");
        proposal = proposal(assessment("mine", author, retail, 0));
        slides(proposal, template, 4);
    }

    @Test
    public void slidesAreListedInPageOrderAndReadByPage() {
        assertEquals(Arrays.asList("1:page 1", "2:page 2", "3:page 3", "4:page 4"), pages(proposal.getId()));
        assertEquals("page 3", slideService.getSlideByPageNumber(proposal.getId(), 3).getSlideHTML());
        // Page 9 of a four-slide proposal gives null rather than an exception.
        assertNull(slideService.getSlideByPageNumber(proposal.getId(), 9));
    }

    @Test
    public void saveSlideRebuildsTheFilteredHtml() {
        final SlideEntityImpl slide = slideService.getSlideByPageNumber(proposal.getId(), 2);
        // saveSlide is expected to rebuild the filtered form from this raw HTML and turn the
        // &nbsp; entity into a plain space, so "<p>a&nbsp;b</p>" must come back as "<p>a b</p>".
        slide.setSlideHTML("<p>a&nbsp;b</p>");

        slideService.saveSlide(slide);

        final String filtered = slideService.getSlideByPageNumber(proposal.getId(), 2).getFilterSlideHTML();
        // The filtered text is the failure message, so a mismatch prints what was actually
        // produced.
        assertTrue(filtered, filtered.contains("<p>a b</p>"));
    }

    @Test
    public void saveSlideContentWritesBothHtmlForms() {
        slideService.saveSlideContentByProposalIdAndNumber(proposal.getId(), 1, "<p>new</p>");

        final SlideEntityImpl slide = slideService.getSlideByPageNumber(proposal.getId(), 1);
        assertEquals("<p>new</p>", slide.getSlideHTML());
        // The raw form is kept exactly as given, while the filtered form is a whole document with
        // a body tag.
        assertTrue(slide.getFilterSlideHTML().contains("<body>"));
    }

    @Test
    public void saveSlideContentStampsTheModifierAndReturnsTheNextSlide() {
        // With the flag true, page 1 is written, page 2's HTML "page 2" is returned, and user m1
        // is stamped on the proposal together with a modified date.
        final String next = slideService.saveSlideContentByProposalIdAndNumber(proposal.getId(), 1, "<p>new</p>", 2, "m1", true);

        assertEquals("page 2", next);
        assertEquals("<p>new</p>", slideService.getSlideByPageNumber(proposal.getId(), 1).getSlideHTML());
        final ProposalEntityImpl stored = proposalRepository.findOne(proposal.getId());
        assertEquals("m1", stored.getUser().getSalesForceId());
        assertNotNull(stored.getLastModifiedDate());
    }

    @Test
    public void saveSlideContentOfACleanSlideOrUnknownUserWritesNothing() {
        // With the flag false nothing is written and null comes back, so page 1 still reads "page
        // 1".
        assertNull(slideService.saveSlideContentByProposalIdAndNumber(proposal.getId(), 1, "<p>new</p>", null, "nobody", false));
        // With the flag true but an unknown user id, page 4 is still written and no user is
        // stamped; asking for page 5 of four slides returns null.
        assertNull(slideService.saveSlideContentByProposalIdAndNumber(proposal.getId(), 4, "<p>new</p>", 5, "nobody", true));

        assertEquals("page 1", slideService.getSlideByPageNumber(proposal.getId(), 1).getSlideHTML());
        assertEquals("<p>new</p>", slideService.getSlideByPageNumber(proposal.getId(), 4).getSlideHTML());
        assertNull(proposalRepository.findOne(proposal.getId()).getUser());
    }

    @Test
    public void slidesAreBuiltFromTheVerticalTemplatesOnlyOnce() {
        final ProposalEntityImpl fresh = proposal(assessment("fresh", author, retail, 0));
        for (int page = 1; page <= 2; page++) {
            final VerticalTemplateEntityImpl verticalTemplate = new VerticalTemplateEntityImpl();
            verticalTemplate.setVertical(retail);
            verticalTemplate.setPageNumber(page);
            verticalTemplate.setSlideTemplate(template(retail, "<p>t" + page + "</p>"));
            verticalTemplateService.saveVerticalTemplate(verticalTemplate);
        }

        // Calling twice with the same vertical templates must not add a second set, so the fresh
        // proposal ends with two slides, t1 and t2, not four.
        slideService.saveSlidesFromVerticalTemplateList(verticalTemplateService.getAllTemplateForVerticalById(retail.getId()), fresh);
        slideService.saveSlidesFromVerticalTemplateList(verticalTemplateService.getAllTemplateForVerticalById(retail.getId()), fresh);

        assertEquals(Arrays.asList("1:<p>t1</p>", "2:<p>t2</p>"), pages(fresh.getId()));
    }

    @Test
    public void updateSlidePageNumberMovesASlideEarlierAndLater() {
        // Moving page 4 to 2 shifts old pages 2 and 3 down by one. Moving 1 to 3 then pulls the
        // two slides after it up by one. Moving 2 to 2 leaves the order unchanged.
        slideService.updateSlidePageNumber(proposal.getId(), 4, 2);
        assertEquals(Arrays.asList("1:page 1", "2:page 4", "3:page 2", "4:page 3"), pages(proposal.getId()));

        slideService.updateSlidePageNumber(proposal.getId(), 1, 3);
        assertEquals(Arrays.asList("1:page 4", "2:page 2", "3:page 1", "4:page 3"), pages(proposal.getId()));

        slideService.updateSlidePageNumber(proposal.getId(), 2, 2);
        assertEquals(Arrays.asList("1:page 4", "2:page 2", "3:page 1", "4:page 3"), pages(proposal.getId()));
    }

    @Test
    public void deleteSlideClosesTheGap() {
        // Deleting page 2 renumbers pages 3 and 4 to 2 and 3, keeping the numbers contiguous;
        // deleting the last page after that renumbers nothing.
        slideService.deleteSlideByProposalIdAndNumber(proposal.getId(), 2);
        assertEquals(Arrays.asList("1:page 1", "2:page 3", "3:page 4"), pages(proposal.getId()));

        slideService.deleteSlideByProposalIdAndNumber(proposal.getId(), 3);
        assertEquals(Arrays.asList("1:page 1", "2:page 3"), pages(proposal.getId()));
    }

    @Test
    public void duplicateSlidePutsTheCopyAfterItself() {
        // The given HTML replaces page 2 and also fills its copy at page 3. Later pages shift up
        // by one, the copy keeps page 2's template, and the author is stamped on the proposal.
        slideService.duplicateSlide(proposal.getId(), 2, "<p>edited</p>", author);

        assertEquals(Arrays.asList("1:page 1", "2:<p>edited</p>", "3:<p>edited</p>", "4:page 3", "5:page 4"), pages(proposal.getId()));
        assertEquals(template.getId(), slideService.getSlideByPageNumber(proposal.getId(), 3).getSlideTemplate().getId());
        assertEquals("m1", proposalRepository.findOne(proposal.getId()).getUser().getSalesForceId());
    }

    @Test
    public void updateSlidePageNumberForAddedSlideOpensAGap() {
        // Only pages after 2 move up, which leaves number 3 free for a slide added after page 2;
        // no slide is created here.
        slideService.updateSlidePageNumberForAddedSlide(proposal.getId(), 2);

        assertEquals(Arrays.asList("1:page 1", "2:page 2", "4:page 3", "5:page 4"), pages(proposal.getId()));
    }
}
