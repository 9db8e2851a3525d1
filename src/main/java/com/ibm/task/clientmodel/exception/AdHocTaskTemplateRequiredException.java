package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when an ad hoc task template is required.
 */
public class AdHocTaskTemplateRequiredException extends HTMClientException {

    public static final String COPYRIGHT = "\n\n" +
              "(C) Copyright IBM Corporation 2001, 2008." + 
                    "\n\n" ;

    /**
     * Class version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param messageParameter 
     *      the message parameters, one is expected
     */
    public AdHocTaskTemplateRequiredException( 
        Object[] messageParameter) {

        this(messageParameter, null);        
    }

    /**
     * Constructor
     * 
     * @param messageParameter 
     *      the message parameters, one is expected
     * @param e
     *      the cause
     */
    public AdHocTaskTemplateRequiredException( 
        Object[] messageParameter, 
        Throwable e) {
        
        // Passes the message key and the message ID to the superclass, which resolves the text;
        // the cause may be null, as the single-argument constructor passes it.
        super("clientmodel.exception.AdHocTaskTemplateRequired", 
              messageParameter,
              "CWWBU0603E", 
              e);
           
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
     * Package-private constructor that lets callers in this package supply a different message key
     * and file name.
     */
    AdHocTaskTemplateRequiredException(String message, 
                                       Object[] messageParameter,
                                       String fileName, 
                                       Throwable e)
    {
        super(message, messageParameter,fileName,e);
    }
 
}
