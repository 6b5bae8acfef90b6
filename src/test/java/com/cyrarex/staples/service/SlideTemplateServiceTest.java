/*
 * Checks the slide template service in three areas: listing templates overall and by vertical,
 * inserting a template's HTML as a new slide inside a proposal, and replacing a footnote text
 * across stored slides and templates. Fixtures come from the context's helpers. Results are read
 * back through the service itself or through the slide and proposal repositories.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Slide templates through the SlideTemplateService of the context.
 */
public class SlideTemplateServiceTest extends ContextTest {

    @Autowired
    private SlideTemplateService slideTemplateService;

    /**
     * Maps templates to their HTML in list order, so each assertion checks both the content and
     * the order.
     */
    private static List<String> html(final List<SlideTemplateEntityImpl> templates) {
        final List<String> html = new ArrayList<String>();
        for (final SlideTemplateEntityImpl template : templates) {
            html.add(template.getTemplate());
        }
        return html;
    }

    @Test
    public void templatesAreListedByVerticalWithTheFallbackAndSaved() {
        final VerticalEntityImpl retail = vertical("Retail");
        final VerticalEntityImpl empty = vertical("Empty");
        // A template with no vertical is the fallback, listed for a vertical that has no templates
        // of its own.
        final SlideTemplateEntityImpl general = template(null, "general");
        template(retail, "retail");
        final SlideTemplateEntityImpl flagged = new SlideTemplateEntityImpl();
        flagged.setTemplate("flagged");
        flagged.setVertical(retail);
        // Flagged as a vertical template, this one is counted and listed overall, but the Retail
        // assertion below expects it left out of the by-vertical list.
        flagged.setVerticalTemplate(true);
        slideTemplateService.saveSlideTemplate(flagged);

        assertEquals(Arrays.asList("general", "retail", "flagged"), html(slideTemplateService.getAllSlideTemplate()));
        assertEquals(Arrays.asList("retail"), html(slideTemplateService.getAllSlideTemplateByVertical(retail.getId())));
        assertEquals(Arrays.asList("general"), html(slideTemplateService.getAllSlideTemplateByVertical(empty.getId())));
        assertEquals("general", slideTemplateService.getSlideTemplateById(general.getId()).getTemplate());
        // An id that was never saved gives null.
        assertNull(slideTemplateService.getSlideTemplateById(general.getId() + 1000));
        // All three templates count, the flagged one included.
        assertEquals(Long.valueOf(3), slideTemplateService.totalCountOfSlideTemplate());
    }

    @Test
    public void getSlideTemplateDataInsertsTheTemplateAfterThePage() {
        final VerticalEntityImpl retail = vertical("Retail");
        final UserEntityImpl author = user("m1", "East");
        final ProposalEntityImpl proposal = proposal(assessment("mine", author, retail, 0));
        slides(proposal, template(retail, "t"), 3);
        final SlideTemplateEntityImpl inserted = template(retail, "<p>inserted</p>");

        // Inserting after page 1 returns the template's HTML and places it at page 2. Old pages 2
        // and 3 shift to 3 and 4, and the author is stamped on the proposal.
        assertEquals("<p>inserted</p>", slideTemplateService.getSlideTemplateData(inserted.getId(), proposal.getId(), 1, author));

        assertEquals(Arrays.asList("1:page 1", "2:<p>inserted</p>", "3:page 2", "4:page 3"), pages(proposal.getId()));
        assertEquals("m1", proposalRepository.findOne(proposal.getId()).getUser().getSalesForceId());
        // For a proposal id that does not exist the HTML still comes back, but no slide is added,
        // so the slide count stays at 4.
        assertEquals("<p>inserted</p>", slideTemplateService.getSlideTemplateData(inserted.getId(), proposal.getId() + 1000, 1, author));
        assertEquals(4L, slideRepository.count());
    }

    @Test
    public void footnotesAreReplacedInSlidesAndTemplates() {
        final VerticalEntityImpl retail = vertical("Retail");
        final SlideTemplateEntityImpl template = template(retail, "<p>old note</p>");
        final ProposalEntityImpl proposal = proposal(assessment("mine", user("m1", "East"), retail, 0));
        slides(proposal, template, 1);
        // Only one slide exists, so the first row is that slide.
        final SlideEntityImpl slide = slideRepository.findAll().get(0);
        slide.setSlideHTML("<div>old note</div>");
        // The filtered form holds the note twice, to show that every occurrence is replaced and
        // not just the first.
        slide.setFilterSlideHTML("<div>old note twice old note</div>");
        slideRepository.save(slide);

        // One call must change the raw and filtered slide HTML as well as the template text.
        slideTemplateService.updateSlideAndSlideTemplateFootnotes("old note", "new note");

        final SlideEntityImpl stored = slideRepository.findAll().get(0);
        assertEquals("<div>new note</div>", stored.getSlideHTML());
        assertEquals("<div>new note twice new note</div>", stored.getFilterSlideHTML());
        assertEquals("<p>new note</p>", slideTemplateService.getSlideTemplateById(template.getId()).getTemplate());
    }
}
