/*
 * Builds a configuration exception for an invalid XML document, fixing the key and message ID; the
 * message takes no replacement arguments. Both public constructors end in the two-argument one,
 * which traces a debug note if a non-empty array is passed; for example, one argument gives got:
 * 1.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLogger;

public class InvalidXMLDocumentException extends ConfigurationException {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public InvalidXMLDocumentException(Object[] args) {
        this(args, null);
    }
    
    public InvalidXMLDocumentException(Object[] args, Throwable cause) {
        super(
            // messageKey
            "jsf.exception.InvalidXMLDocument", 
            // replacementVariables
            args, 
            // messageID to use in getMessage method call
            "CWWBU1016E", 
            // cause
            cause);
        
        if (args != null && args.length > 0) { 
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + args.length);
            }
        }
        
    }

    /**
     * Package-private: forwards its four values unchanged, bypassing the fixed key and the check.
     */
    InvalidXMLDocumentException(String messageKey, Object[] replacementVariables, String messageID, Throwable cause) {
        super(messageKey, replacementVariables, messageID, cause);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidXMLDocumentException.class);

    private static final long serialVersionUID = 1L;
}
