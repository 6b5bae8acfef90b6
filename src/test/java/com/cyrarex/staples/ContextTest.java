/*
 * Abstract base for integration tests. It starts the full Spring context over the configured MySQL
 * database and injects the repositories. Before each test it deletes every row from each table
 * listed in the current schema, except hibernate_sequences. Each builder saves one entity through
 * its repository and returns what save returns, so a test chains them in dependency order: user
 * and vertical, then template and assessment, then proposal, then slides. pages reads slides back
 * as number:HTML strings for assertions.
 */
package com.cyrarex.staples;

import com.cyrarex.staples.config.StaplesConfiguration;
import com.cyrarex.staples.dao.repository.AssessmentRepository;
import com.cyrarex.staples.dao.repository.ProposalRepository;
import com.cyrarex.staples.dao.repository.SlideRepository;
import com.cyrarex.staples.dao.repository.SlideTemplateRepository;
import com.cyrarex.staples.dao.repository.UserRepository;
import com.cyrarex.staples.dao.repository.VerticalRepository;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs a test against the context that StaplesConfiguration builds, on tables emptied before each
 * test, with small builders for the rows a test needs.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = StaplesConfiguration.class)
public abstract class ContextTest {

    @Autowired
    protected DataSource dataSource;

    @Autowired
    protected UserRepository userRepository;

    @Autowired
    protected VerticalRepository verticalRepository;

    @Autowired
    protected SlideTemplateRepository slideTemplateRepository;

    @Autowired
    protected AssessmentRepository assessmentRepository;

    @Autowired
    protected ProposalRepository proposalRepository;

    @Autowired
    protected SlideRepository slideRepository;

    @Before
    public void emptyTables() throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            final List<String> tables = new ArrayList<String>();
            // The names are read in full before any DELETE, because running another statement on
            // the same Statement closes its open ResultSet. hibernate_sequences is left untouched,
            // so its rows survive from one test to the next.
            try (ResultSet rows = statement.executeQuery("select table_name from information_schema.tables"
                + " where table_schema = database() and table_name <> 'hibernate_sequences'")) {
                while (rows.next()) {
                    tables.add(rows.getString(1));
                }
            }
            // Foreign key checks are switched off so tables can be emptied in any order. The
            // setting is per session, so it ends when this connection closes.
            statement.execute("SET FOREIGN_KEY_CHECKS = 0");
            for (final String table : tables) {
                // Backticks quote the name, so table names that are SQL keywords, such as USER,
                // still parse.
                statement.execute("DELETE FROM `" + table + "`");
            }
        }
    }

    protected JdbcTemplate jdbc() {
        // Creates a new template over the same DataSource on each call, for reading or writing
        // tables directly, such as the proposal_access join table.
        return new JdbcTemplate(dataSource);
    }

    protected UserEntityImpl user(final String id, final String region) {
        final UserEntityImpl user = new UserEntityImpl();
        user.setSalesForceId(id);
        user.setRegion(region);
        user.setFullName("User " + id);
        // The id is supplied, so save merges and the returned copy is the managed one. For id u1
        // the full name becomes "User u1".
        return userRepository.save(user);
    }

    protected VerticalEntityImpl vertical(final String name) {
        final VerticalEntityImpl vertical = new VerticalEntityImpl();
        vertical.setName(name);
        return verticalRepository.save(vertical);
    }

    protected SlideTemplateEntityImpl template(final VerticalEntityImpl vertical, final String html) {
        final SlideTemplateEntityImpl template = new SlideTemplateEntityImpl();
        template.setName(html);
        // The HTML doubles as the name so a test can tell templates apart. A null vertical makes a
        // template of no vertical.
        template.setTemplate(html);
        template.setVertical(vertical);
        return slideTemplateRepository.save(template);
    }

    /** An assessment by the author, modified the given minutes ago. */
    protected AssessmentEntityImpl assessment(final String name, final UserEntityImpl author, final VerticalEntityImpl vertical,
        final int minutesAgo) {
        final AssessmentEntityImpl assessment = new AssessmentEntityImpl();
        assessment.setName(name);
        assessment.setAuthor(author);
        assessment.setVertical(vertical);
        assessment.setAccountNo("ACC-" + name);
        // Non-empty byte arrays give the two data columns a value.
        assessment.setClientData(new byte[] { 1 });
        assessment.setAssessmentData(new byte[] { 2 });
        // The L makes the multiplication long, so large minute counts do not overflow int. For
        // example, 90 gives a date 5,400,000 ms before now.
        assessment.setModifiedDate(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
        return assessmentRepository.save(assessment);
    }

    protected ProposalEntityImpl proposal(final AssessmentEntityImpl assessment) {
        final ProposalEntityImpl proposal = new ProposalEntityImpl();
        // The proposal takes the assessment's name, so a test can match the two by name.
        proposal.setName(assessment.getName());
        proposal.setAssessment(assessment);
        proposal.setNewProposal(false);
        return proposalRepository.save(proposal);
    }

    /** Unsaved slides on pages 1 to count, each holding "page N" as its HTML. */
    protected List<SlideEntityImpl> slideList(final ProposalEntityImpl proposal, final SlideTemplateEntityImpl template, final int count) {
        final List<SlideEntityImpl> slides = new ArrayList<SlideEntityImpl>();
        // A count of 3 gives pages 1, 2 and 3 holding "page 1" to "page 3", and a count of 0
        // returns an empty list. Nothing is saved here, so a test can alter the slides first.
        for (int page = 1; page <= count; page++) {
            final SlideEntityImpl slide = new SlideEntityImpl();
            slide.setProposal(proposal);
            slide.setSlideTemplate(template);
            slide.setPageNumber(page);
            slide.setSlideHTML("page " + page);
            slides.add(slide);
        }
        return slides;
    }

    protected void slides(final ProposalEntityImpl proposal, final SlideTemplateEntityImpl template, final int count) {
        // Saves the whole list in one repository call.
        slideRepository.save(slideList(proposal, template, count));
    }

    /** The HTML of the proposal's slides in page order. */
    protected List<String> pages(final Long proposalId) {
        final List<String> html = new ArrayList<String>();
        for (final SlideEntityImpl slide : slideRepository.getAllSlidesByProposalId(proposalId)) {
            // Each entry joins the page number and the HTML, for example "2:page 2", so one
            // assertion checks both order and content.
            html.add(slide.getPageNumber() + ":" + slide.getSlideHTML());
        }
        return html;
    }
}
