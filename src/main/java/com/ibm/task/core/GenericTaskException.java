package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * Generic task exception; expects two message variables.
 */

public class 
GenericTaskException extends TaskException {

    public final static String COPYRIGHT = 
                                        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";  //$NON-NLS-1$
    private final static transient TraceLogger _logger =
        TraceLogger.newTraceLogger(GenericTaskException.class);

    private static final long serialVersionUID = 1L;


    /**
     * Constructs a new GenericTaskException object with parameters 
     * messageVariables
     * @param messageVariables  the array of data message variables to use to 
     * build the exception message part for Core.GenericTask
     */
    public GenericTaskException( final Object[] messageVariables ) {
        this( messageVariables, null );
    }


    /**
     * Constructs a new GenericTaskException object with parameters 
     * messageVariables, linkedException
     * @param messageVariables  the array of data message variables to use to 
     * build the exception message part for Core.GenericTask
     * @param linkedException   the optional linked exception
     */
    public GenericTaskException( final Object[] messageVariables, 
                                 final Throwable linkedException ) {
        super( "Core.GenericTask", 
               messageVariables, 
               "CWTKE0011E", 
               linkedException );
        // A null array or a length other than 2 only produces a debug trace. It does not cause a
        // failure.
        if ((messageVariables == null) || messageVariables.length != 2 ) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ( messageVariables == null ? 0 : messageVariables.length ));                   
            }
        }           
    }


    /**
     * This constructor allows a different message key and message ID in place of
     * Core.GenericTask/CWTKE0011E.
     */
    GenericTaskException( final String messageKey, 
                          final Object[] messageVariables, 
                          final String messageID, 
                          final Throwable linkedException ) {
        super( messageKey, messageVariables, messageID, linkedException );
    }

}
