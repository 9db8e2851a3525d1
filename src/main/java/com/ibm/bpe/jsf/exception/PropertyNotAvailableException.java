/*
 * Builds a configuration exception saying a property is not available. The key and message ID are
 * fixed, so callers supply one replacement argument and an optional cause. The one-argument
 * constructor delegates with a null cause. The count check only traces: two arguments, for
 * instance, log expected: 1, got: 2 without stopping construction.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class PropertyNotAvailableException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public PropertyNotAvailableException(Object[] args) {
        this(args, null);
    }
    
    public PropertyNotAvailableException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.PropertyNotAvailable", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1000E", 
            // cause
            cause);
        
        if (args == null || args.length != 1) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    PropertyNotAvailableException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    /**
     * Static, created with the class before any constructor runs.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(PropertyNotAvailableException.class);

    private static final long serialVersionUID = 1L;
}
