/*
 * Checks saving, reading, counting and region listing of users. It also checks the access check,
 * which ties a user to an assessment through the access rows given on that assessment's proposal.
 */
package com.cyrarex.staples.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Users through the UserService of the context.
 */
public class UserServiceTest extends ContextTest {

    @Autowired
    private UserService userService;

    @Autowired
    private AssessmentService assessmentService;

    /**
     * Sorting the ids makes the assertions independent of the order in which the service returns
     * users.
     */
    private static List<String> ids(final List<UserEntityImpl> users) {
        final List<String> ids = new ArrayList<String>();
        for (final UserEntityImpl user : users) {
            ids.add(user.getSalesForceId());
        }
        Collections.sort(ids);
        return ids;
    }

    /**
     * The first name carries the id, so a read can be matched to the row it came from.
     */
    private void save(final String id, final String region) {
        final UserEntityImpl user = new UserEntityImpl();
        user.setSalesForceId(id);
        user.setRegion(region);
        user.setFirstName("First " + id);
        userService.saveUserEntity(user);
    }

    @Test
    public void usersAreSavedReadCountedAndListedByRegion() {
        save("a1", "East");
        save("a2", "East");
        save("b1", "West");

        assertEquals("First a2", userService.getUserDetailById("a2").getFirstName());
        assertNull(userService.getUserDetailById("zz"));
        assertEquals(Arrays.asList("a1", "a2", "b1"), ids(userService.getAllUser()));
        assertEquals(Long.valueOf(3), userService.countAll());
        assertEquals(Arrays.asList("a1", "a2"), ids(userService.getAllUser("East")));
        // Listing a region with a user id leaves that user out: East without a1 gives a2, and West
        // without b1 gives an empty list.
        assertEquals(Arrays.asList("a2"), ids(userService.getAllUserByRegion("a1", "East")));
        assertEquals(Collections.emptyList(), ids(userService.getAllUserByRegion("b1", "West")));
    }

    @Test
    public void checkUserAccessFollowsTheProposalAccessRows() {
        final AssessmentEntityImpl assessment = assessment("mine", user("m1", "East"), vertical("Retail"), 0);
        final Long proposalId = proposal(assessment).getId();
        user("c1", "East");
        user("c2", "East");
        // Only c1 gets an access row for this proposal; c2 is in the same region but has none.
        assessmentService.giveAccessToUser(proposalId, "c1");

        assertEquals("c1", userService.checkUserAccess("c1", assessment.getId()).getSalesForceId());
        // After a user with id c1 and region West is saved, the check still returns c1.
        save("c1", "West");
        assertEquals("c1", userService.checkUserAccess("c1", assessment.getId()).getSalesForceId());
        assertNull(userService.checkUserAccess("c2", assessment.getId()));
        // An unknown assessment id gives null, even for a user who has access elsewhere.
        assertNull(userService.checkUserAccess("c1", assessment.getId() + 1000));
    }
}
