/*
 * Exception for work items for Everybody under parallel routing, built with a fixed message key
 * and message ID and expecting exactly one message variable. The public constructors fix the key
 * and ID. When the variable array is null or not exactly one element long, they only write a debug
 * trace and still build the exception. The package-private constructor lets callers in the same
 * package supply any key and ID.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

/**
 * This exception is raised if a work item for Everybody is not supported
 * for parallel routing.
 */

public class 
EverybodyWorkItemNotSupportedForParallelRoutingException extends TaskException {
    
    public final static String COPYRIGHT = 
                                        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";  //$NON-NLS-1$
    /**
     * Static, so the logger is never part of the serialized exception state.
     */
    private final static transient TraceLogger _logger =
        TraceLogger.newTraceLogger(EverybodyWorkItemNotSupportedForParallelRoutingException.class);

    private static final long serialVersionUID = 1L;


    public EverybodyWorkItemNotSupportedForParallelRoutingException(
                                                 final Object[] messageVariables) {
        this(messageVariables, null);
    }


    public EverybodyWorkItemNotSupportedForParallelRoutingException(
                                             final Object[] messageVariables, 
                                             final Throwable linkedException) {
        super("Core.EverybodyWorkItemNotSupportedForParallelRouting", 
              messageVariables, 
              "CWTKE0077E", 
              linkedException);
        // Example: a null array counts as 0 variables, so the trace reads "expected: 1, got: 0".
        // The count is never enforced.
        if ((messageVariables == null) || messageVariables.length != 1 ) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ( messageVariables == null ? 0 : messageVariables.length ));                   
            }
        }           
    }


    EverybodyWorkItemNotSupportedForParallelRoutingException(
                                                            final String messageKey, 
                                                            final Object[] messageVariables, 
                                                            final String messageID, 
                                                            final Throwable linkedException) {
        super(messageKey, messageVariables, messageID, linkedException);
    }

}
