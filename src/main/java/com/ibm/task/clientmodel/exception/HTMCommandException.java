package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The HTMCommandException is thrown if an unexpected situation in the client occurrs.
 */
public class HTMCommandException extends HTMClientException {
    
    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright IBM Corporation 2001, 2008." + 
            "\n\n" ;

    private static final long serialVersionUID = 1L;
    
    /**
     * @param messageParameter    message parameters, one is expected
     */
    public HTMCommandException( Object[] messageParameter ) {
        this( messageParameter, null );
    }

    /**
     * @param messageParameter
     *  message parameters, one is expected
     * @param e
     *  the cause
     */    
    public HTMCommandException(
        Object[] messageParameter, 
        Throwable e )
    {
        // Message key and message ID are fixed for this exception type; only the parameters and
        // the cause vary.
        super("clientmodel.exception.HTMCommand", 
              messageParameter, 
              "CWWBU0601E", 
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
     * Package-private constructor for callers that need their own message key and file name.
     */
    HTMCommandException(String message, 
                               Object[] messageParameter,
                               String fileName, 
                               Throwable e)
    {
        super(message, messageParameter,fileName,e);
    }     
}
