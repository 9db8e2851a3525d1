/*
 * Supplies a database schema name derived from the dbSchemaName system property through
 * BSpaceProfileUtils.setSchemaForBSpace. doIRun enables it only for the dbType values
 * DB2UDBOS390_V8_1, DB2UDBOS390_V9_1 and DB2UDBOS390, compared without regard to case.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BSpaceSchemaNameDefaulter extends GenericDefaulter {
	public static final String COPYRIGHT = "Copyright Example Corporation 2008.";
	
	private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceSchemaNameDefaulter.class);
	private static final String S_CLASS_NAME = BSpaceSchemaNameDefaulter.class.getName();	  
    
	/**
	 * For example, dbSchemaName "DBUSER" gives "DBUBS00". The method returns true even when the
	 * property is missing.
	 */
	public boolean runDefaulter() {
  	  LOGGER.entering(S_CLASS_NAME, "runDefaulter");
      String dbSchemaName = null;
      dbSchemaName     = System.getProperty("dbSchemaName");
      // Without dbSchemaName, setSchemaForBSpace gives its default schema name.
      sDefaultedValue = BSpaceProfileUtils.setSchemaForBSpace(dbSchemaName);
	  LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
	  return true;
	}
	
	public boolean doIRun() {	
		String method = "doIRun in BSpaceSchemaNameDefaulter";
		LOGGER.entering(S_CLASS_NAME, "doIRun");
		
		String db2zv8 = "DB2UDBOS390_V8_1";
		String db2zv9 = "DB2UDBOS390_V9_1";
		String db2zOS = "DB2UDBOS390";
		
    	String dbType = System.getProperty("dbType");
    	// DB2UDBOS390_V7_1 is not in this list, although the JDBC classpath defaulter accepts it.
    	if ( null != dbType && (dbType.equalsIgnoreCase(db2zv8) || dbType.equalsIgnoreCase(db2zv9) || dbType.equalsIgnoreCase(db2zOS)) ) {
    		bDoIRun = true;
    	}
    	else{
    		bDoIRun = false;
    	}	
    	
		 // The isLoggable check avoids building the message string when FINE logging is off.
		 if (LOGGER.isLoggable(Level.FINE)) {
			 LOGGER.logp(Level.FINE, S_CLASS_NAME, method, "bDoIRun in BSpaceSchemaNameDefaulter:" + bDoIRun);
		 }
	  
    	LOGGER.exiting(S_CLASS_NAME, "doIRun");
      	return bDoIRun;
    }
}
