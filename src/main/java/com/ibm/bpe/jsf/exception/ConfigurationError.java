/*
 * Common base for the package's configuration errors. Subclasses hand over a message key,
 * replacement arguments, a message ID and a cause, and this class adds the shared catalog name
 * before passing all five to ProcessError.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.api.ProcessError;

/**
 * Base class for all configuration errors.
 *
 */
public class ConfigurationError extends ProcessError {
    
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
    
    static final String CATALOG = "com.ibm.bpe.jsf.catalog.bpcjsfcomponentsPIIMessages";
    
    public ConfigurationError(String messageKey,
                                           Object[] replacementVariables,
                                           String messageID,
                                           Throwable cause) {
        super(CATALOG, messageKey, replacementVariables, messageID, cause);
        
    }
    

    private static final long serialVersionUID = 1L;
}
