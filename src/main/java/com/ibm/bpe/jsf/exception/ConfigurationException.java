/*
 * Common base for the package's configuration exceptions, parallel to the error base class. It
 * takes a message key, replacement arguments, a message ID and a cause, and puts the shared
 * catalog name in front before handing all five to ProcessException.
 */
package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.api.ProcessException;

/**
 * Base class for all configuration exceptions.
 *
 */
public class ConfigurationException extends ProcessException {
    
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
    
    static final String CATALOG = "com.ibm.bpe.jsf.catalog.bpcjsfcomponentsPIIMessages";
    
    public ConfigurationException(String messageKey,
                                           Object[] replacementVariables,
                                           String messageID,
                                           Throwable cause) {
        super(CATALOG, messageKey, replacementVariables, messageID, cause);        
    }
    

    private static final long serialVersionUID = 1L;
}
