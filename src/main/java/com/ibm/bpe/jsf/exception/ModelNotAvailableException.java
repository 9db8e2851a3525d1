/*
 * Builds a configuration exception saying a model is not available. The key and ID are fixed, so
 * callers pass one replacement argument and an optional cause. Passing none, null or more than one
 * only writes a debug trace, if the logger is tracing, and the exception is created regardless.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class ModelNotAvailableException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public ModelNotAvailableException(Object[] args) {
        this(args, null);
    }
    
    public ModelNotAvailableException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.ModelNotAvailable", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1001E", 
            // cause
            cause);
        
        if (args == null || args.length != 1) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
            }
        }
        
    }

    ModelNotAvailableException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    /**
     * Static and initialised with the class, so it is ready before either constructor uses it.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ModelNotAvailableException.class);

    private static final long serialVersionUID = 1L;
}
