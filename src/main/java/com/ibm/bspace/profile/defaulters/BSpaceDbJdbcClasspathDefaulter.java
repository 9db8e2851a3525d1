/*
 * Works out a JDBC driver directory from the WAS_HOME and dbType system properties and stores it
 * in the inherited sDefaultedValue field. runDefaulter sorts dbType into three groups (DB2
 * variants, Oracle variants and two SQL Server variants) and appends the matching /jdbcdrivers
 * suffix to WAS_HOME. doIRun accepts exactly the union of those three groups, so the two methods
 * agree on which dbType values yield a value. Both methods read the same system properties on each
 * call and keep no state of their own.
 */
package com.ibm.bspace.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class BSpaceDbJdbcClasspathDefaulter extends GenericDefaulter {
    public static final String COPYRIGHT = "Copyright Example Corporation 2007, 2011";

    private static final Logger LOGGER = LoggerFactory.createLogger(BSpaceDbJdbcClasspathDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceDbJdbcClasspathDefaulter.class.getName();
    
	public static final String S_DEFAULTJDBCCLASSPATH_DB2       = "/jdbcdrivers/DB2";
	public static final String S_DEFAULTJDBCCLASSPATH_ORACLE    = "/jdbcdrivers/Oracle";
	public static final String S_DEFAULTJDBCCLASSPATH_MS_SQLSERVER = "/jdbcdrivers/SQLServer";
	
    /**
     * WAS_HOME must be set, because a null value makes the replaceAll call below throw. For
     * example, WAS_HOME "C:\WAS" with dbType "db2_universal" gives "C:/WAS/jdbcdrivers/DB2" and
     * returns true. Any dbType outside the three groups returns false and leaves sDefaultedValue
     * as it was.
     */
    public boolean runDefaulter() throws Exception {
    	LOGGER.entering(S_CLASS_NAME, "runDefaulter");
    	boolean result = false;
        String propName = null;
    	String sWasHome_val  = System.getProperty("WAS_HOME");
        String sWasHome_replace     = "\\$\\{WAS_INSTALL_ROOT\\}";
        String separator            = "/";

        // Make sure it's all in Unix type format ...
        LOGGER.info(S_CLASS_NAME+" BEFORE: sWasHome_val = "+sWasHome_val);
        LOGGER.info(S_CLASS_NAME+" BEFORE: sWasHome_replace = "+sWasHome_replace);
        // The regex "\\\\" matches a single literal backslash, so every Windows separator becomes
        // '/' before a suffix is appended.
        sWasHome_val  = sWasHome_val.replaceAll("\\\\", "/");
        LOGGER.info(S_CLASS_NAME+" AFTER: sWasHome_val = "+sWasHome_val);
        LOGGER.info(S_CLASS_NAME+" AFTER: sWasHome_replace = "+sWasHome_replace);
        
    	String dbType = System.getProperty("dbType");
        LOGGER.info(S_CLASS_NAME + " dbType=" + dbType);
    	// equalsIgnoreCase returns false for a null argument, so a missing dbType falls through
    	// every branch and the method returns false.
    	if ( "DB2_UNIVERSAL".equalsIgnoreCase(dbType)         ||
    	     "DB2_DATASERVER".equalsIgnoreCase(dbType)        ||
    	     "DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390".equalsIgnoreCase(dbType) ) {
        	this.sDefaultedValue = sWasHome_val + S_DEFAULTJDBCCLASSPATH_DB2;
        	LOGGER.info(S_CLASS_NAME + " value from basic DB2 default = " + sDefaultedValue);        	
        	result = true;
    	}
    	else if ( "ORACLE".equalsIgnoreCase(dbType)        ||
                  "Oracle_11g".equalsIgnoreCase(dbType)        ||
                  "Oracle11g".equalsIgnoreCase(dbType)        ||
    	          "Oracle_10g".equalsIgnoreCase(dbType)      ||
        	      "Oracle10g".equalsIgnoreCase(dbType) ) {
        	this.sDefaultedValue = sWasHome_val + S_DEFAULTJDBCCLASSPATH_ORACLE;
        	LOGGER.info(S_CLASS_NAME + " value from basic Oracle default = " + sDefaultedValue);        	
        	result = true;
    	}
    	else if ( "MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType) ||
                  "MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType) ) {
        	this.sDefaultedValue = sWasHome_val + S_DEFAULTJDBCCLASSPATH_MS_SQLSERVER;
        	LOGGER.info(S_CLASS_NAME + " value from basic MS SQL Server default = " + sDefaultedValue);        	
        	result = true;
    	}
    	// This log line also runs when no branch matched, in which case it shows whatever
    	// sDefaultedValue already held.
    	LOGGER.info(S_CLASS_NAME + " sDefaultedValue=" + sDefaultedValue);
    	LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
    	return result;
    }	
    /**
     * Test if the defaulter object should be run.
     * 
     * @return boolean
     */
    public boolean doIRun() {
    	LOGGER.entering(S_CLASS_NAME, "doIRun");
        // bDoIRun is reset first so that a result from an earlier call on this object never
        // carries over.
        bDoIRun = false;
    	String dbType = System.getProperty("dbType");
    	if ( "DB2_UNIVERSAL".equalsIgnoreCase(dbType)         ||
    	     "DB2_DATASERVER".equalsIgnoreCase(dbType)        ||
             "DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)      ||
             "DB2UDBOS390".equalsIgnoreCase(dbType)           ||
             "MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType) ||
             "MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType) ||
             "ORACLE".equalsIgnoreCase(dbType)                    ||
             "Oracle_11g".equalsIgnoreCase(dbType)                    ||
             "Oracle11g".equalsIgnoreCase(dbType)                    ||
             "Oracle_10g".equalsIgnoreCase(dbType)       ||
             "Oracle10g".equalsIgnoreCase(dbType) ) {
    		bDoIRun = true;
    	}
    	else {
    		LOGGER.fine("Defaulter does not run for  dbType=" + dbType);
    		bDoIRun = false;
    	}
    	LOGGER.exiting(S_CLASS_NAME, "doIRun");
    	return bDoIRun;
    }
}
