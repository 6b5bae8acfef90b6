/*
 * Runs JPA named queries by name and binds named parameters from two parallel arrays. Both public
 * execute methods go through setupQuery, which looks up the query and binds the parameters, and
 * then read either a list or a single result. A query name that cannot be found, or a parameter
 * list that is too short, raises an exception inside setupQuery. The execute methods then wrap
 * that exception, and most other failures, in StaplesDaoNamedQueryException with the query name.
 * An instance keeps only the EntityManager it was built with.
 */
package com.cyrarex.staples.dao.api;

import com.cyrarex.staples.dao.api.exception.StaplesDaoException;
import com.cyrarex.staples.dao.api.exception.StaplesDaoNamedQueryException;
import com.cyrarex.staples.dao.api.exception.StaplesInvalidQueryParametersException;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * This class implements the support for NamedQueries. It should be used in the DAO implementations when a certain operation is not
 * supported by the standard JPA.
 * 
 * @param <T>
 *            The entity type that the query should return
 */
public class NamedQueryRunner<T>
{
    private final EntityManager entityManager;

    public NamedQueryRunner( final EntityManager entityManager )
    {
        this.entityManager = entityManager;
    }

    /**
     * Passes null names and values, so setupQuery binds nothing and the query must not declare
     * parameters.
     */
    public List<T> executeQueryListResult( final String queryName )
    {
        return executeQueryListResult( queryName, null, null );
    }
    
    public List<T> executeQueryListResult( final String queryName, final String[] paramNames, final Object[] paramValues )
    {
        try
        {
            // Errors from setupQuery are also caught below, so a missing query or too few values
            // reaches the caller as StaplesDaoNamedQueryException, with the original exception as
            // its cause.
            final Query query = setupQuery( queryName, paramNames, paramValues );

            @SuppressWarnings("unchecked")
            final List<T> list = query.getResultList();

            return list;
        }
        catch( final Exception exc )
        {
            throw new StaplesDaoNamedQueryException( "Could not execute query: " + queryName, exc );
        }
    }

    /**
     * Returns null when the query matches no row. Any other error is wrapped, except that more
     * than one row is thrown to the caller unchanged.
     */
    public T executeQueryUniqueResult( final String queryName, final String[] paramNames, final Object[] paramValues )
    {
        T result;

        try
        {
            final Query query = setupQuery( queryName, paramNames, paramValues );

            @SuppressWarnings("unchecked")
            final T obj = (T)query.getSingleResult();
            result = obj;
        }
        catch( final NoResultException noResExc )
        {
            result = null;
        }
        catch( final NonUniqueResultException nonExc )
        {
            throw nonExc;
        }
        catch( final Exception exc )
        {
            throw new StaplesDaoNamedQueryException( "Could not execute query: " + queryName, exc );
        }

        return result;
    }

    /**
     * Names and values pair up by position. For example, names {"a","b"} with values {1,2} bind
     * a=1 and b=2. Extra values beyond the names are ignored.
     */
    private Query setupQuery( final String queryName, final String[] paramNames, final Object[] paramValues)
    {
        Query query;

        try
        {
            query = this.entityManager.createNamedQuery( queryName );
        }
        catch( final IllegalArgumentException exception )
        {
            throw new StaplesDaoException( "Query [" + queryName
                + "] could not be loaded. If the query is defined in a java class, make sure that class is annotated with @MappedSuperclass",
                exception );
        }

        if (paramNames != null)
        {
            int paramIndex = 0;
            for( String paramName : paramNames )
            {
                // The check runs before each value is read. With names {"a","b"} and values {1},
                // "a" is bound and the exception is thrown at "b", before any array index goes out
                // of bounds.
                if ( paramValues.length == paramIndex )
                {
                    throw new StaplesInvalidQueryParametersException( "Invalid number of parameter values" );
                }
                
                query.setParameter( paramName, paramValues[paramIndex++] );
            }
        }
        
        return query;
    }
}
