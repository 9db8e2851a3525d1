package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks that the JDBC driver class path, after the install root placeholder is filled in, names
 * an existing directory.
 */
public class BSpaceDbJdbcClasspathValidator extends GenericValidator {
	/**
	 * This class is used to validate JDBC Driver Class Path
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * Trace
	 */
	private static final String S_CLASS_NAME = BSpaceDbJdbcClasspathValidator.class.getName();

	private static final Logger logger = Logger.getLogger(BSpaceDbJdbcClasspathValidator.S_CLASS_NAME,
			"com.ibm.bspace.admin.BSpaceValidators");

	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");

	/**
	 * Validate JDBC Driver Class Path.
	 * 
	 * This validator is only run only for the following databases:
	 * 1, DB2_UNIVERSAL
	 * 2, DB2_DATASERVER
	 * 3, DB2UDBOS390_V7_1
	 * 4, DB2UDBOS390_V8_1
	 * 5, DB2UDBOS390_V9_1
	 * 6, DB2UDBOS390
	 * 7, MSSQLSERVER_DATADIRECT
	 * 8, MSSQLSERVER_MICROSOFT
	 * 9, ORACLE
	 * 10,Oracle_11g
	 * 11,Oracle11g
	 * 12,Oracle_10g
	 * 13,Oracle10g
	 * 
	 * JDBC Driver Class Path should be specified in a valid way, 
	 * and the directory specified by the driver class path must be a directory.
	 * 
	 * @return True is the JDBC Driver Class Path is specified in a valid way, otherwise false.
	 * 
	 * @throws Exception
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean ret = true;

		String jdbcDrvrClassPath = getValidatorArgValue();

		// A null argument is treated as valid, so no class path given means no error.
		if (jdbcDrvrClassPath != null) {
			// replace the was.install.root string placeholder with the actual
			// install root location
			String resolvedClassPath = jdbcDrvrClassPath.replace("${WAS_INSTALL_ROOT}",
					System.getProperty("was.install.root"));

			File targetDir = new File(resolvedClassPath);

			// isDirectory() is false both for a missing path and for a plain file such as a single
			// driver jar, so either fails here.
			if (!targetDir.isDirectory()) {
				// The log and the error message show the unresolved path with the placeholder
				// still in it, not the path that was checked.
				logger.logp(Level.INFO, S_CLASS_NAME, "runValidator", "Invalid JDBC driver class path: " + jdbcDrvrClassPath);
				
				sErrorMessage = GLOBAL_NLS_BUNDLE
						.getFormattedMessage(
								"BSPACE_JDBCClassPath_INVALID",
								new Object[] { jdbcDrvrClassPath },
								"com.ibm.bspace.profile.validators.BSpaceDbJdbcClasspathValidator");

				ret = false;
			}
		}

		logger.exiting(S_CLASS_NAME, "runValidator");

		return ret;
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");

		bDoIRun = false;

		String dbType = System.getProperty("dbType");

		// Run only for the database types that need a JDBC driver class path.
		if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) ||
			"DB2_DATASERVER".equalsIgnoreCase(dbType) ||
			"DB2UDBOS390_V7_1".equalsIgnoreCase(dbType) ||
			"DB2UDBOS390_V8_1".equalsIgnoreCase(dbType) ||
			"DB2UDBOS390_V9_1".equalsIgnoreCase(dbType) ||
			"DB2UDBOS390".equalsIgnoreCase(dbType) ||
			"MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType) ||
			"MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType) ||
			"ORACLE".equalsIgnoreCase(dbType) ||
			"Oracle_11g".equalsIgnoreCase(dbType) ||
			"Oracle11g".equalsIgnoreCase(dbType) ||
			"Oracle_10g".equalsIgnoreCase(dbType) ||
			"Oracle10g".equalsIgnoreCase(dbType)) {
			bDoIRun = true;
		}

		return bDoIRun;
	}
}
