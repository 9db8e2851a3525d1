/*
 * Builds a configuration error reporting a circular reference in a message. The message key and
 * message ID are fixed here, so callers supply only the replacement arguments and an optional
 * cause. Both public constructors end in the two-argument one, which writes a debug trace (if the
 * logger is tracing) when the argument count is not two, but still builds the error.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class CircularReferenceInMessageException extends ConfigurationError {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public CircularReferenceInMessageException(Object[] args) {
        this(args, null);
    }
    
    public CircularReferenceInMessageException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.CircularReferenceInMessage", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1013E", 
            // cause
            cause);
        
        // Null counts as zero arguments, so a null array traces got: 0.
        if (args == null || args.length != 2) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    CircularReferenceInMessageException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CircularReferenceInMessageException.class);

    private static final long serialVersionUID = 1L;
}
