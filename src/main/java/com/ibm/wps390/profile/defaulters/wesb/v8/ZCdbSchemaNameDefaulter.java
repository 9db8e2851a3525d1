package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.CdbSchemaNameDefaulter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * z/OS platform modification: the common DB schema name is defaulted to an
 * empty string.
 */
public class ZCdbSchemaNameDefaulter extends CdbSchemaNameDefaulter  {
    
    private static final Logger LOGGER = LoggerFactory.createLogger(ZCdbSchemaNameDefaulter.class);
    private static final String S_CLASS_NAME = ZCdbSchemaNameDefaulter.class.getName();
    
    /**
     * Sets the schema defaulted value to an empty string.
     */
    public boolean runDefaulter() {
        LOGGER.entering(S_CLASS_NAME, "runDefaulter");
        // An empty string, not null, so the common DB schema name is always set to a defined
        // value; always reports success.
        sDefaultedValue = "";
        LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
        return true;
    }
    
}
