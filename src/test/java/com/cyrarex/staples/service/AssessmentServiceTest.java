/*
 * Exercises AssessmentService against the context's database: saving with and without a proposal,
 * reading back, and listing by author, region, direct report, shared access and proposal. It also
 * covers paged and counted listings, granting access and deleting. Each test builds its own users,
 * verticals, assessments and proposals through inherited helpers. It then checks results through
 * the service, the repositories and a raw count of proposal_access rows. Listing orders are
 * asserted exactly, so a change to the order the service sorts in will fail these tests.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.SortInfo;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;
import com.cyrarex.staples.json.model.ClientData;
import com.cyrarex.staples.json.model.Contact;
import com.cyrarex.staples.salesforce.json.SalesForceJsonMapper;
import com.cyrarex.staples.util.SerializerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Assessments through the AssessmentService of the context.
 */
public class AssessmentServiceTest extends ContextTest {

    @Autowired
    private AssessmentService assessmentService;

    @Autowired
    private UserService userService;

    /**
     * Reduces a listing to its names, so a whole order can be compared in one assertEquals.
     */
    private static List<String> names(final List<AssessmentEntityImpl> assessments) {
        final List<String> names = new ArrayList<String>();
        for (final AssessmentEntityImpl assessment : assessments) {
            names.add(assessment.getName());
        }
        return names;
    }

    /**
     * Counts proposal_access rows directly over JDBC, bypassing the service, so granting and
     * deleting can be checked at table level.
     */
    private int accessRows(final Long proposalId) {
        return jdbc().queryForObject("select count(*) from proposal_access where PROPOSAL_ID = ?", Integer.class, proposalId);
    }

    @Test
    public void saveAssessmentStoresSerializedClientData() {
        final ClientData clientData = new ClientData();
        clientData.setContact1(new Contact());
        clientData.setContact2(new Contact());
        clientData.setAddress("1 Main Street, Springfield");
        clientData.setGeneralNotes("Two floors, one loading dock and a reception that is open all day.");
        final AssessmentEntityImpl assessment = new AssessmentEntityImpl();
        assessment.setName("Office");
        assessment.setAccountNo("A-1");
        assessment.setAuthor(user("u1", "East"));
        assessment.setVertical(vertical("Retail"));
        // Client data is stored as the serializer's bytes, and the round trip is checked on
        // generalNotes after unmarshalling.
        assessment.setClientData(SerializerUtil.marshalClientDataToByteArray(clientData));
        // A zero-filled array of 300 bytes checks that the assessment data keeps its full length.
        assessment.setAssessmentData(new byte[300]);

        final Long id = assessmentService.saveAssessment(assessment).getId();

        final AssessmentEntity stored = assessmentService.getAssessmentDetails(id);
        assertEquals("Office", stored.getName());
        assertEquals("u1", stored.getAuthor().getSalesForceId());
        assertEquals("Retail", stored.getVertical().getName());
        assertEquals(clientData.getGeneralNotes(), SerializerUtil.unmarshalToClientData(stored.getClientData()).getGeneralNotes());
        assertEquals(300, stored.getAssessmentData().length);
        // An id past any saved one gives null instead of an exception.
        assertNull(assessmentService.getAssessmentDetails(id + 1000));
    }

    @Test
    public void saveAssessmentWithProposalCreatesTheProposalAndGivesTheAuthorAccess() {
        final AssessmentEntityImpl assessment = new AssessmentEntityImpl();
        assessment.setName("Warehouse");
        assessment.setAccountNo("A-2");
        assessment.setAuthor(user("u1", "East"));
        assessment.setVertical(vertical("Retail"));
        assessment.setClientData(new byte[] { 1 });
        assessment.setAssessmentData(new byte[] { 2 });

        // One call stores the assessment, creates a proposal named after it and flagged new, and
        // grants the author access.
        final Long id = assessmentService.saveAssessmentWithProposal(assessment).getId();

        // This test creates only one proposal, so the first row of findAll is the one made by the
        // save.
        final ProposalEntityImpl proposal = proposalRepository.findAll().get(0);
        assertEquals(id, assessmentService.getAssessmentByProposalId(proposal.getId()).getId());
        assertEquals("Warehouse", proposal.getName());
        assertTrue(proposal.getNewProposal());
        assertNotNull(userService.checkUserAccess("u1", id));
        assertEquals(1, accessRows(proposal.getId()));
    }

    @Test
    public void listingsFindOwnRegionDirectReportAndSharedAssessments() {
        final VerticalEntityImpl retail = vertical("Retail");
        final UserEntityImpl manager = user("m1", "East");
        final UserEntityImpl report = user("r1", "East");
        final UserEntityImpl west = user("w1", "West");
        // The full listing below comes back in reverse of the order these three were created:
        // wests, reports, mine.
        final AssessmentEntityImpl mine = assessment("mine", manager, retail, 30);
        final AssessmentEntityImpl reports = assessment("reports", report, retail, 20);
        final AssessmentEntityImpl wests = assessment("wests", west, retail, 10);
        final ProposalEntityImpl westProposal = proposal(wests);
        proposal(mine);
        // Granting m1 access to the West proposal is what puts wests in m1's shared listing.
        assessmentService.giveAccessToUser(westProposal.getId(), "m1");

        assertEquals(Arrays.asList("wests", "reports", "mine"), names(assessmentService.getAllAssessment()));
        // The result is m1's own assessment only; the shared wests is not included.
        assertEquals(Arrays.asList("mine"), names(assessmentService.getLoggedInUserAssessment("m1")));
        // East covers both m1 and r1, so mine and reports appear and wests does not.
        assertEquals(Arrays.asList("reports", "mine"), names(assessmentService.getAssessmentByRegion("East")));
        // The subordinate list names r1 and x9; no user x9 exists here, so only r1's assessment
        // comes back.
        assertEquals(Arrays.asList("reports"), names(assessmentService.getAssessmentofMyDirectReport(
            SalesForceJsonMapper.mapToUserSubordinate("[{\"Id\":\"r1\",\"Name\":\"Report\"},{\"Id\":\"x9\",\"Name\":\"Gone\"}]"))));
        // Only assessments whose proposal m1 was granted access to are listed; mine has a proposal
        // but no grant, so it is absent.
        assertEquals(Arrays.asList("wests"), names(assessmentService.getAllAssessmentByUserId("m1")));
        assertEquals("wests", assessmentService.getAssessmentByProposalId(westProposal.getId()).getName());
        assertEquals(reports.getId(), assessmentService.getAllAssessment().get(1).getId());
    }

    @Test
    public void listingsWithNothingToFindAreEmpty() {
        assessment("mine", user("m1", "East"), vertical("Retail"), 0);
        // A null subordinate list and an empty one both give an empty result, not null or an
        // exception.
        assertTrue(assessmentService.getAssessmentofMyDirectReport(null).isEmpty());
        assertTrue(assessmentService.getAssessmentofMyDirectReport(SalesForceJsonMapper.mapToUserSubordinate("[]")).isEmpty());
        assertTrue(assessmentService.getAssessmentByRegion("North").isEmpty());
        assertTrue(assessmentService.getAllAssessmentByUserId("m1").isEmpty());
        // No proposal was created, so id 1 matches nothing and gives null.
        assertNull(assessmentService.getAssessmentByProposalId(1L));
    }

    @Test
    public void pagedListingsFollowTheSortAndTheWindow() {
        final VerticalEntityImpl retail = vertical("Retail");
        final UserEntityImpl east = user("e1", "East");
        final UserEntityImpl west = user("w1", "West");
        // East receives c, a, e and b in that order, so a sort by name is told apart from
        // insertion order; d goes to West.
        for (final String name : Arrays.asList("c", "a", "e", "b")) {
            assessment(name, east, retail, 0);
        }
        assessment("d", west, retail, 0);

        // Sorting by name ascending over a to e, page 0 of size 2 gives a and b, and page 1 gives
        // c and d, so the first argument is a page index rather than a row offset.
        assertEquals(Arrays.asList("a", "b"), names(assessmentService.getAllAssessment(0, 2, new SortInfo("name"))));
        assertEquals(Arrays.asList("c", "d"), names(assessmentService.getAllAssessment(1, 2, new SortInfo("name"))));
        // Descending with a page size of 3 gives e, d and c.
        assertEquals(Arrays.asList("e", "d", "c"),
            names(assessmentService.getAllAssessment(0, 3, new SortInfo("name", SortInfo.SortOrder.DESC))));
        // East holds a, b, c and e; page 1 of size 3 leaves only e.
        assertEquals(Arrays.asList("e"), names(assessmentService.getMyRegion("East", 1, 3, new SortInfo("name"))));
        assertEquals(Arrays.asList("e", "c"),
            names(assessmentService.getMyRegion("East", 0, 2, new SortInfo("name", SortInfo.SortOrder.DESC))));
        // Both whole-table counts see all five rows; countMyRegion sees only East's four, and
        // countMyAssessment sees only w1's one.
        assertEquals(Long.valueOf(5), assessmentService.countAllAssessment());
        assertEquals(Long.valueOf(5), assessmentService.countAll());
        assertEquals(Long.valueOf(4), assessmentService.countMyRegion("East"));
        assertEquals(Long.valueOf(1), assessmentService.countMyAssessment("w1"));
        assertEquals(Long.valueOf(0), assessmentService.countMyRegion("North"));
        // A region with no assessments gives a count of zero and an empty list.
        assertEquals(Collections.emptyList(), assessmentService.getMyRegion("North", 0, 2, new SortInfo("name")));
    }

    @Test
    public void giveAccessToUserAddsOneRowForAKnownUserOnly() {
        final ProposalEntityImpl proposal = proposal(assessment("mine", user("m1", "East"), vertical("Retail"), 0));
        user("c1", "East");

        // Granting twice leaves a single row, and both calls return true; an unknown user returns
        // false and adds nothing.
        assertTrue(assessmentService.giveAccessToUser(proposal.getId(), "c1"));
        assertTrue(assessmentService.giveAccessToUser(proposal.getId(), "c1"));
        assertFalse(assessmentService.giveAccessToUser(proposal.getId(), "nobody"));
        assertEquals(1, accessRows(proposal.getId()));
    }

    @Test
    public void deleteAssessmentRemovesSlidesAccessProposalAndAssessment() {
        final VerticalEntityImpl retail = vertical("Retail");
        final AssessmentEntityImpl assessment = assessment("mine", user("m1", "East"), retail, 0);
        final ProposalEntityImpl proposal = proposal(assessment);
        // Two slides and an access row are attached first, so the delete has to remove slides,
        // access rows and the proposal as well as the assessment.
        slides(proposal, template(retail, "t"), 2);
        assessmentService.giveAccessToUser(proposal.getId(), "m1");
        final AssessmentEntityImpl other = assessment("other", user("o1", "East"), retail, 0);

        // The delete takes the assessment id, the proposal id and the user; o1's unrelated
        // assessment must survive it.
        assessmentService.deleteAssessment(assessment.getId(), proposal.getId(), "m1");

        assertEquals(0L, slideRepository.count());
        assertEquals(0, accessRows(proposal.getId()));
        assertEquals(0L, proposalRepository.count());
        assertEquals(Arrays.asList(other.getId()), Arrays.asList(assessmentRepository.findAll().get(0).getId()));
        assertEquals(1L, assessmentRepository.count());
    }
}
