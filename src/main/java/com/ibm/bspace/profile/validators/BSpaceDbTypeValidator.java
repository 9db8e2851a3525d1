package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

/**
 * Checks that the database type is one of the supported names listed below.
 */
public class BSpaceDbTypeValidator extends GenericValidator {
	/**
	 * This class is used to validate the specified database type.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * Trace
	 */
	private static final String S_CLASS_NAME = BSpaceDbTypeValidator.class.getName();

	private static final Logger logger = Logger.getLogger(BSpaceDbTypeValidator.S_CLASS_NAME,
			"com.ibm.bspace.admin.BSpaceValidators");

	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");

	/**
	 * Validate the specified database type.
	 * 
	 * The specified database type is valid if one of the following condition is true:
	 * 1,	It is specified as DERBY_EMBEDDED
	 * 2,	It is specified as DERBY_EMBEDDED40
	 * 3,	It is specified as DERBY_NETWORKSERVER
	 * 4,	It is specified as DERBY_NETWORKSERVER40
	 * 5,	It is specified as DB2_UNIVERSAL
	 * 6,	It is specified as DB2_DATASERVER
	 * 7,	It is specified as DB2UDBISERIES_TOOLBOX
	 * 8,	It is specified as DB2UDBOS390_V8_1
	 * 9,	It is specified as DB2UDBOS390_V9_1
	 * 10,	It is specified as DB2UDBOS390
	 * 11,	It is specified as MSSQLSERVER_DATADIRECT
	 * 12,	It is specified as MSSQLSERVER_MICROSOFT
	 * 13,	It is specified as ORACLE
	 * 14,	It is specified as Oracle_11g
	 * 15,	It is specified as Oracle11g
	 * 16,	It is specified as Oracle_10g
	 * 17,	It is specified as Oracle10g
	 * 
	 * @return True if the specified database type is valid, otherwise false.
	 * 
	 * @throws Exception
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean ret = true;

		// add more supported db types in the below if conditions
		if ("DERBY_EMBEDDED".equalsIgnoreCase(sValidatorArgValue) || 
			"DERBY_EMBEDDED40".equalsIgnoreCase(sValidatorArgValue) || 
			"DERBY_NETWORKSERVER".equalsIgnoreCase(sValidatorArgValue) || 
			"DERBY_NETWORKSERVER40".equalsIgnoreCase(sValidatorArgValue) || 
			"DB2_UNIVERSAL".equalsIgnoreCase(sValidatorArgValue) ||
			"DB2_DATASERVER".equalsIgnoreCase(sValidatorArgValue) ||
			"DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(sValidatorArgValue) ||
			"DB2UDBOS390_V8_1".equalsIgnoreCase(sValidatorArgValue) ||
			"DB2UDBOS390_V9_1".equalsIgnoreCase(sValidatorArgValue) ||
			"DB2UDBOS390".equalsIgnoreCase(sValidatorArgValue) ||
			"MSSQLSERVER_DATADIRECT".equalsIgnoreCase(sValidatorArgValue) ||
			"MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sValidatorArgValue) ||
			"ORACLE".equalsIgnoreCase(sValidatorArgValue) ||
			"Oracle_11g".equalsIgnoreCase(sValidatorArgValue) ||
			"Oracle11g".equalsIgnoreCase(sValidatorArgValue) ||
			"Oracle_10g".equalsIgnoreCase(sValidatorArgValue) ||
			"Oracle10g".equalsIgnoreCase(sValidatorArgValue)) {
			// Is supported db type
		} else {
			// A null argument fails every equalsIgnoreCase test and ends up here, with null
			// formatted into the message.
			sErrorMessage = GLOBAL_NLS_BUNDLE
					.getFormattedMessage(
							"BSPACE_DBTYPE_NOT_SUPPORTED",
							new Object[] { sValidatorArgValue },
							"com.ibm.bspace.profile.validators.BSpaceDbTypeValidator");

			ret = false;
		}
		logger.exiting(S_CLASS_NAME, "runValidator");

		return ret;
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");

		String dbType = System.getProperty("dbType");

		// Run only if the dbType system property is set.
		// Otherwise the current validation should be ignored.
		if ((dbType != null) && (!dbType.equals(""))) {
			bDoIRun = true;
		} else {
			bDoIRun = false;
		}

		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

		return bDoIRun;
	}
}
