/*
 * Checks NamedQueryRunner against a JPA EntityManager. Before each test, a JPQL query is
 * registered on the factory under a name, and three verticals are stored, two of them sharing a
 * name, so that a list, a single result and a missing result can each be asked for. A failed
 * lookup or bind comes back as StaplesDaoNamedQueryException carrying the query name. A second
 * matching row surfaces unchanged as the JPA NonUniqueResultException.
 */
package com.cyrarex.staples.dao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrarex.staples.ContextTest;
import com.cyrarex.staples.dao.api.exception.StaplesDaoNamedQueryException;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NonUniqueResultException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Named queries run with an EntityManager of the context.
 */
public class NamedQueryRunnerTest extends ContextTest {

    /**
     * The name under which the query is registered on the factory and then looked up by the
     * runner.
     */
    private static final String BY_NAME = "Vertical.byName";

    /**
     * Parameter names, paired by position with the value arrays passed to the runner.
     */
    private static final String[] NAME = { "name" };

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    private EntityManager entityManager;

    private NamedQueryRunner<VerticalEntityImpl> runner;

    @Before
    public void registerTheQuery() {
        entityManager = entityManagerFactory.createEntityManager();
        // addNamedQuery keeps the query's definition on the factory, so later lookups by this name
        // from the runner's EntityManager find it.
        entityManagerFactory.addNamedQuery(BY_NAME,
            entityManager.createQuery("select v from VerticalEntityImpl v where v.name = :name order by v.id"));
        runner = new NamedQueryRunner<VerticalEntityImpl>(entityManager);
        // There is one Retail row and two Health rows, so Health matches twice and Hotel matches
        // nothing.
        vertical("Retail");
        vertical("Health");
        vertical("Health");
    }

    @After
    public void close() {
        entityManager.close();
    }

    @Test
    public void namedQueryGivesListsAndUniqueResults() {
        assertEquals(2, runner.executeQueryListResult(BY_NAME, NAME, new Object[] { "Health" }).size());
        assertEquals("Retail", runner.executeQueryUniqueResult(BY_NAME, NAME, new Object[] { "Retail" }).getName());
        // Hotel matches no row, and the unique-result call gives null for that instead of
        // throwing.
        assertNull(runner.executeQueryUniqueResult(BY_NAME, NAME, new Object[] { "Hotel" }));
    }

    @Test
    public void failuresAreWrappedWithTheQueryName() {
        try {
            runner.executeQueryListResult("Vertical.unknown");
            fail();
        } catch (final StaplesDaoNamedQueryException exception) {
            assertTrue(exception.getMessage().contains("Vertical.unknown"));
        }
        try {
            // Binding a second parameter name that the query does not declare fails, and the
            // failure is reported with the query name.
            runner.executeQueryUniqueResult(BY_NAME, new String[] { "name", "other" }, new Object[] { "Retail" });
            fail();
        } catch (final StaplesDaoNamedQueryException exception) {
            assertTrue(exception.getMessage().contains(BY_NAME));
        }
        try {
            runner.executeQueryUniqueResult(BY_NAME, NAME, new Object[] { "Health" });
            fail();
        } catch (final NonUniqueResultException exception) {
            // more than one row is reported as it is
        }
    }
}
