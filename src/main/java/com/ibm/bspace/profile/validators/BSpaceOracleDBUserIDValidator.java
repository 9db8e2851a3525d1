package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

/**
 *  Validator to check that the BSpace schema name and the DB user name are the same
 *  on Oracle databases.
 * 
 *
 */
public class BSpaceOracleDBUserIDValidator extends GenericValidator {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2012.";

    private static final String S_CLASS_NAME = BSpaceOracleDBUserIDValidator.class.getName();
    private static final Logger logger = Logger.getLogger(S_CLASS_NAME, "com.ibm.bspace.admin.BSpaceValidators");
	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");	
	
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");
		
		boolean bSuccess = false;
		String dbUserId = System.getProperty("dbUserId");
		String bspaceSchema = System.getProperty("bspaceSchema");
		if (bspaceSchema != null && !bspaceSchema.equals("")) {
			if (dbUserId != null && !dbUserId.equals("") && bspaceSchema.equals(dbUserId)) {
			bSuccess = true;
			}
		} else {
			bSuccess = true;
		}
		logger.exiting(S_CLASS_NAME, "runValidator");
		return (bSuccess);
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");
		bDoIRun = false;
		String dbUserId = System.getProperty("dbUserId");//$NON-NLS-1$
		String dbType = System.getProperty("dbType");//$NON-NLS-1$
		String dbBSpaceUserId = System.getProperty("dbBSpaceUserId");//$NON-NLS-1$
		
		/*
		 * Check if dbType contains oracle, if the BSpace DB user is not provided by the user and if DB user is provided by the user
		 */
		if(dbType != null && !dbType.equals("")) {//$NON-NLS-1$
			if(dbType.toUpperCase().indexOf("ORACLE") != -1){ //$NON-NLS-1$
				if (dbBSpaceUserId == null || dbBSpaceUserId.equals("")){
					if(dbUserId != null && !dbUserId.equals("")) {
					bDoIRun = true;
				}
			} 
		}   
		} 
		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun="+bDoIRun);
		return bDoIRun;
	}
}
