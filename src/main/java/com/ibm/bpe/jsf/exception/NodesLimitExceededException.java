/*
 * Builds a configuration error, not an exception, whose message key reports an exceeded nodes
 * limit. The key and ID are fixed, so callers pass one replacement argument and an optional cause.
 * A wrong count, such as a null array reported as got: 0, only produces a debug trace.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class NodesLimitExceededException extends ConfigurationError {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public NodesLimitExceededException(Object[] args) {
        this(args, null);
    }
    
    public NodesLimitExceededException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.NodesLimitExceeded", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1014E", 
            // cause
            cause);
        
        if (args == null || args.length != 1) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    /**
     * Package-private: forwards all four values to the error base without the count check.
     */
    NodesLimitExceededException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(NodesLimitExceededException.class);

    private static final long serialVersionUID = 1L;
}
