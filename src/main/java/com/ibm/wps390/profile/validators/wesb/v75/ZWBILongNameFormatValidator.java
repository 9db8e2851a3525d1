package com.ibm.wps390.profile.validators.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.StringFormatValidator;

import java.util.logging.Logger;

/**
 * This class validates the value of the cell, node, profile, server long name
 * in PMT.
 * 
 */
public class ZWBILongNameFormatValidator extends StringFormatValidator {
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBILongNameFormatValidator.class);
	
	// For profile, node, server
	private static String sVALID_FORMAT_REGEXP = "^[A-Za-z0-9_]([A-Za-z0-9\\.\\-_]*[A-Za-z0-9_])?$";
	private static String MSG_KEY = "name.error.invalidChars";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws390.profile.validators.StringFormatValidator#runValidator()
	 */
	public boolean runValidator() {
		// Both trace records are written before the check runs, so the exit record does not carry
		// its result.
		LOGGER.entering(ZWBILongNameFormatValidator.class.getName(), "runValidator");
		LOGGER.exiting(ZWBILongNameFormatValidator.class.getName(), "runValidator");

		return validateFormat(MSG_KEY, sVALID_FORMAT_REGEXP);
	}
}
