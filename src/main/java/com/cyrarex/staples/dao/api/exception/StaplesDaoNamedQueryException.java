/*
 * Unchecked, so callers need not declare it. NamedQueryRunner throws it with the failing query
 * name in the message and the underlying exception as the cause.
 */
package com.cyrarex.staples.dao.api.exception;

/**
 * Exception thrown when a named query could not be executed
 */
public class StaplesDaoNamedQueryException extends RuntimeException
{
    public StaplesDaoNamedQueryException()
    {
        super();
    }

    public StaplesDaoNamedQueryException( final Throwable cause )
    {
        super( cause );
    }

    public StaplesDaoNamedQueryException( final String message )
    {
        super( message );
    }

    public StaplesDaoNamedQueryException( final String message, final Throwable cause )
    {
        super( message, cause );
    }

}
