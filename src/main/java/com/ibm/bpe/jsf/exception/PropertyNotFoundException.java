/*
 * Builds a configuration exception saying a property was not found. The key and message ID are
 * fixed, and callers pass one replacement argument and an optional cause. An argument count other
 * than one is written only to the debug trace, and the arguments are forwarded to the base class
 * as given.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class PropertyNotFoundException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public PropertyNotFoundException(Object[] args) {
        this(args, null);
    }
    
    public PropertyNotFoundException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.PropertyNotFound", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1011E", 
            // cause
            cause);
        
        if (args == null || args.length != 1) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    /**
     * Package-private: forwards its values unchanged and skips the count check.
     */
    PropertyNotFoundException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(PropertyNotFoundException.class);

    private static final long serialVersionUID = 1L;
}
