package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

/**
 * Validator that fails unless dbCreateNew is false for DB2UDBOS390 database types
 */
public class BSpaceDbCreateNewValidator extends GenericValidator {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2012."; //$NON-NLS-1$

	// trace interface
    private static final String S_CLASS_NAME = BSpaceDbCreateNewValidator.class.getName();
    private static final Logger logger = Logger.getLogger(S_CLASS_NAME, "com.ibm.bspace.admin.BSpaceValidators");
	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");	
	
	/**
	 * Succeeds only if the argument value is "false".
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean bSuccess = true;

		if (!"false".equalsIgnoreCase(sValidatorArgValue)) { 
			bSuccess = false;
		} 
		logger.exiting(S_CLASS_NAME, "runValidator");
		return bSuccess;		
	}
	
	/**
	 * Runs only when dbType contains "DB2UDBOS390" (case-sensitive) and dbCreateNew is set and not
	 * empty. Because of this check, runValidator never sees an unset value when doIRun decided
	 * that it runs.
	 */
	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");
		bDoIRun = false;
		String dbType = System.getProperty("dbType");//$NON-NLS-1$
		String dbCreateNew = System.getProperty("dbCreateNew");//$NON-NLS-1$

		/* Run only if dbType contains DB2UDBOS390 and dbCreateNew is set
		 */
		
		if(dbType != null && !dbType.equals("")) {//$NON-NLS-1$
			if(dbType.indexOf("DB2UDBOS390") != -1){ //$NON-NLS-1$
				if (dbCreateNew != null && !dbCreateNew.equals("")) {//check if dbCreateNew is already set to something //$NON-NLS-1$
					bDoIRun = true;
				}
			}
		}   
		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun="+bDoIRun);
		return bDoIRun;
	}
}
