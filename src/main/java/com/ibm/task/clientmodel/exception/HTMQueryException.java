package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The HTMQueryException is thrown if a query in the client fails.
 */
public class HTMQueryException extends HTMClientException {
    
    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright IBM Corporation 2001, 2008." + 
            "\n\n" ;

    private static final long serialVersionUID = 1L;
    
    /**
     * @param messageParameter    message parameters, one is expected (the query that failed)
     */
    public HTMQueryException( Object[] messageParameter ) {
        this( messageParameter, null );
    }

    /**
     * @param messageParameter
     *  message parameters, one is expected (the query that failed)
     * @param e
     *  the cause
     */    
    public HTMQueryException(
        Object[] messageParameter, 
        Throwable e )
    {
        // Message key and message ID are fixed; the single parameter is meant to be the query that
        // failed.
        super("clientmodel.exception.HTMQuery", 
              messageParameter, 
              "CWWBU0602E", 
              e );

        // parameter consistency check
        if (   ( null == messageParameter )
            || ( 1 != messageParameter.length ) ) {
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 1, got: " 
                        + ( null == messageParameter ? 0 : messageParameter.length ) );
            }
        }        
    }

    /**
     * Package-private constructor that overrides the message key and file name.
     */
    HTMQueryException(String message, 
                               Object[] messageParameter,
                               String fileName, 
                               Throwable e)
    {
        super(message, messageParameter,fileName,e);
    }     
}
