/*
 * Builds a configuration exception saying a converter is not available. The key and message ID are
 * fixed, so callers give two replacement arguments and an optional cause. A different count is
 * only traced as debug output; for example, three arguments trace expected: 2, got: 3, and the
 * exception is still created with all three.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class ConverterNotAvailableException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public ConverterNotAvailableException(Object[] args) {
        this(args, null);
    }
    
    public ConverterNotAvailableException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.ConverterNotAvailable", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1005E", 
            // cause
            cause);
        
        if (args == null || args.length != 2) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    /**
     * Package-private: passes everything straight to the base class, with no count check.
     */
    ConverterNotAvailableException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ConverterNotAvailableException.class);

    private static final long serialVersionUID = 1L;
}
