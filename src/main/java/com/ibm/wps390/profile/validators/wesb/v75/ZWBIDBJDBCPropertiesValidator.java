package com.ibm.wps390.profile.validators.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZUnixStylePathValidator;

import java.util.logging.Logger;

/**
 * Validates the optional JDBC properties path as a UNIX-style path; an empty
 * value is accepted.
 * 
 */
public class ZWBIDBJDBCPropertiesValidator extends ZUnixStylePathValidator {
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBJDBCPropertiesValidator.class);
	private static final String S_CLASS_NAME = ZWBIDBJDBCPropertiesValidator.class.getName();
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * 
	 * @see com.ibm.ws390.profile.validators.ZUnixStylePathValidator#allowEmptyString()
	 * 
	 *      Overrides the method to always return true because this is an
	 *      optional parameter and no missingValue check needs to be
	 *      performed.
	 */
	@Override
	public boolean allowEmptyString() {
		// Lets an empty value pass the superclass's missing-value check.
		return true;
	}

	public boolean doIRun() {
		bDoIRun = true;
		return bDoIRun;
	}

	@Override
	public boolean runValidator() {
		LOGGER.entering(S_CLASS_NAME, "runValidator");

		boolean result = false;
		int errCode = 0;

		// An empty value is accepted here without the path check; any other value must be a valid
		// UNIX-style path.
		if (getValidatorArgValue().equalsIgnoreCase(""))
			result = true;
		else
			result = super.runValidator();

		LOGGER.exiting(S_CLASS_NAME, "runValidator");
		return result;
	}
}
