/*
 * Defaults the "create new database" flag from the dbType property. The flag is true only when the
 * helper classes dbType as distributed DB2, and false for every other type.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbCreateNewDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

public class ZDbCreateNewDefaulter extends DbCreateNewDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbCreateNewDefaulter.class);

	private static final String S_CLASS_NAME = ZDbCreateNewDefaulter.class.getName();

	public boolean runDefaulter() {
	    
	    final String sMethod = "runDefaulter";

	    LOGGER.entering(S_CLASS_NAME, sMethod);

	    String dbType = BPMProfileUtils.getProperty("dbType", false);
	    // String.valueOf stores the flag as the text "true" or "false" because sDefaultedValue
	    // holds a string.
	    if (WBIDBKeysHelper.isDB2Distributed(dbType)) {
	        sDefaultedValue = String.valueOf(true);
	    }
	    else {
	        sDefaultedValue = String.valueOf(false);
	    }
	    
	    LOGGER.exiting(S_CLASS_NAME, sMethod);
	    
	    return true;
	}
}
