package com.cyrarex.staples.dao.api.exception;

/**
 * General DAO exception, when anything is wrong in DAO layer, this class should be thrown.
 */
public class StaplesDaoException extends RuntimeException
{

    /**
     * Unchecked, so DAO failures need no throws clause and pass through callers as they are.
     */
    public StaplesDaoException()
    {
        super();
    }

    public StaplesDaoException( final Throwable cause )
    {
        super( cause );
    }

    /**
     * Thrown, for example, when a named query cannot be loaded by name.
     */
    public StaplesDaoException( final String message )
    {
        super( message );
    }

    public StaplesDaoException( final String message, final Throwable cause )
    {
        super( message, cause );
    }

}
