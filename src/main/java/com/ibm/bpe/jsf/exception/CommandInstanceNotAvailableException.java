/*
 * Builds a configuration exception saying a command instance is not available. The message key and
 * ID are fixed here, so callers pass only replacement arguments and an optional cause. The
 * one-argument constructor delegates with a null cause. The two-argument one expects exactly one
 * argument and otherwise only traces a debug note.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class CommandInstanceNotAvailableException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public CommandInstanceNotAvailableException(Object[] args) {
        this(args, null);
    }
    
    public CommandInstanceNotAvailableException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.CommandInstanceNotAvailable", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1004E", 
            // cause
            cause);
        
        if (args == null || args.length != 1) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    /**
     * Package-private: forwards key, arguments, ID and cause unchanged, without the count check.
     */
    CommandInstanceNotAvailableException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CommandInstanceNotAvailableException.class);

    private static final long serialVersionUID = 1L;
}
