/*
 * Supplies two answers for profile creation from system properties: doIRun reports whether dbType
 * names one of two DB2 on z/OS identifiers, and runDefaulter turns the dbSchemaName property into
 * the defaulted schema value through BSpaceProfileUtils. Results go into the inherited bDoIRun and
 * sDefaultedValue fields, and neither method reads the other's result.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BSpaceSchemaNameDefaulter extends GenericDefaulter {

	private static final Logger  LOGGER = LoggerFactory.createLogger(BSpaceSchemaNameDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceSchemaNameDefaulter.class.getName();
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

	/**
	 * Defaults the BusinessSpace schema name from the dbSchemaName property.
	 */
	public boolean runDefaulter() {

		LOGGER.entering(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
	    
		String dbSchemaName = System.getProperty("dbSchemaName");
   		// A missing dbSchemaName property passes null on to setSchemaForBSpace; the method returns
   		// true whatever value comes back.
   		sDefaultedValue	= BSpaceProfileUtils.setSchemaForBSpace(dbSchemaName);			

		LOGGER.exiting(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
		return true;
	}
	/**
	 * Runs only for DB2 on z/OS V8 or V9.
	 */
	public boolean doIRun() {

		String method = "doIRun in BSpaceSchemaNameDefaulter";		 //$NON-NLS-1$
		
		LOGGER.entering(S_CLASS_NAME, "doIRun"); //$NON-NLS-1$

		String db2zv8 = "DB2UDBOS390_V8_1";
		String db2zv9 = "DB2UDBOS390_V9_1";

		String dbType = System.getProperty("dbType");
			
		// The null check comes first so an unset dbType yields false rather than an exception;
		// matching ignores case, so db2udbos390_v9_1 also qualifies.
		if(null != dbType && (dbType.equalsIgnoreCase(db2zv8) || 
				dbType.equalsIgnoreCase(db2zv9))){			
			bDoIRun = true;
		}
		else {
			bDoIRun = false;
		}
		
		if (LOGGER.isLoggable(Level.FINE)) {
    		LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "bDoIRun in BSpaceSchemaNameDefaulter:"+ bDoIRun); //$NON-NLS-1$
		}
		
		LOGGER.exiting(S_CLASS_NAME, "doIRun"); //$NON-NLS-1$

		return bDoIRun;
	}
	
	
}
