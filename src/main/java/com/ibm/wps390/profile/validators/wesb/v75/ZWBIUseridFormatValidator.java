package com.ibm.wps390.profile.validators.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZFederationUseridFormatValidator;

import java.util.logging.Logger;

/**
 * Checks the format of a userid, only when security is enabled.
 * 
 */
public class ZWBIUseridFormatValidator extends ZFederationUseridFormatValidator {
	private static final String CLASS_NAME = ZWBIUseridFormatValidator.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIUseridFormatValidator.class);
	public static final String S_SECURITY_ARG = "zxdSecurityEnabled";

	/**
	 * 
	 * @see ZFederationUseridFormatValidator#doIRun()
	 */
	@Override
	public boolean doIRun() {
		LOGGER.entering(CLASS_NAME, "doIRun");
		bDoIRun = true;

		// Check the system property
		String zxdSecurityEnabled = System.getProperty(S_SECURITY_ARG);

		// We only want to run the validator if security is enabled
		if (zxdSecurityEnabled == null || !zxdSecurityEnabled.equals("true")) {
			bDoIRun = false;
		}

		LOGGER.exiting(CLASS_NAME, "doIRun", String.valueOf(bDoIRun));
		return bDoIRun;
	}
}
