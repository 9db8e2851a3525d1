package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Checks that the database server port is made up only of digits.
 */
public class BSpaceDbServerPortValidator extends GenericValidator {
	/**
	 * This class is used to validate the specified database port
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * Trace
	 */
	private static final String S_CLASS_NAME = BSpaceDbServerPortValidator.class.getName();

	private static final Logger logger = Logger.getLogger(BSpaceDbServerPortValidator.S_CLASS_NAME,
			"com.ibm.bspace.admin.BSpaceValidators");

	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");

	/**
	 * Validate the specified database port.
	 * 
	 * The database port should be consists of digits.
	 * 
	 * @return True if the database port is valid, otherwise false.
	 * 
	 * @throws Exception
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean ret = true;

		// Check that the specified DB server port is numeric.
		// Regular expression is used to perform the check.
		String patternStr = "^(\\d)*$";

		// A null argument makes Pattern.matches throw rather than report an error.
		if (!Pattern.matches(patternStr, sValidatorArgValue)) {
			sErrorMessage = GLOBAL_NLS_BUNDLE
					.getFormattedMessage(
							"BSPACE_DBSERVERPORT_INVALID",
							new Object[] { sValidatorArgValue },
							"com.ibm.bspace.profile.validators.BSpaceDbServerPortValidator");

			ret = false;
		}

		logger.exiting(S_CLASS_NAME, "runValidator");

		return ret;
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");

		String dbServerPort = System.getProperty("dbServerPort");

		// A value of "null" in any case is treated as unset, like a missing or empty property.
		if ((dbServerPort != null) && (!dbServerPort.equals("")) && (!dbServerPort.equalsIgnoreCase("null"))) {
			bDoIRun = true;
		} else {
			bDoIRun = false;
		}

		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

		return bDoIRun;
	}
}
