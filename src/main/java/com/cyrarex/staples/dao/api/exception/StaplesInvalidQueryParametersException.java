package com.cyrarex.staples.dao.api.exception;

/**
 * This exception should be thrown when the Query parameters are not correct
 */
public class StaplesInvalidQueryParametersException extends RuntimeException
{
    /**
     * Unchecked; raised when there are fewer parameter values than parameter names.
     */
    public StaplesInvalidQueryParametersException()
    {
        super();
    }

    public StaplesInvalidQueryParametersException( final Throwable cause )
    {
        super( cause );
    }

    /**
     * Usually raised while it is still inside NamedQueryRunner, which then wraps it in
     * StaplesDaoNamedQueryException.
     */
    public StaplesInvalidQueryParametersException( final String message )
    {
        super( message );
    }

    public StaplesInvalidQueryParametersException( final String message, final Throwable cause )
    {
        super( message, cause );
    }

}
