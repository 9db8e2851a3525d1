/*
 * Checks the length of the CEI database name against a limit chosen from the ceiDbProduct system
 * property. doIRun skips the check when only augmenting and ceiDbAlreadyConfigured is true.
 * runValidator allows 8 characters for the two DB2 codes and 10 for the two iSeries codes, lets
 * any other product pass, and on a too-long name sets an error message and returns false.
 */
package com.ibm.wps390.profile.validators.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * This validator will ensure that the value for -ceiDbName is valid. The CEI db
 * name must be 8 characters or less for DB2 LUW or System z, and 10 characters
 * or less for DB2 on iSeries. No specific validation applies for other
 * database products.
 * 
 */
public class ZWBICeiDbNameValidator extends GenericValidator {
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICeiDbNameValidator.class);
	private static final String S_CLASS_NAME = ZWBICeiDbNameValidator.class.getName();
	private static final String S_EXCEEDS_MAX_DBNAME_LENGTH_KEY = "ceiDbNameValidator.exceedsMaxDbNameLength";
	public static final int MAX_DB2_DBNAME_LENGTH = 8;
	public static final int MAX_ISERIES_DBNAME_LENGTH = 10;
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wsspi.profile.validators.GenericValidator#doIRun()
	 */
	public boolean doIRun() {
		// Boolean.getBoolean is true only when the system property equals "true" ignoring case, so
		// a missing property counts as false.
		if (WbiProfileUtils.isAugmentOnly() && Boolean.getBoolean("ceiDbAlreadyConfigured")) {
			bDoIRun = false;
			LOGGER.fine("validator will not run since CEI DB already configured");
		} else {
			bDoIRun = true;

		}
		return bDoIRun;
	}

	public boolean runValidator() {
		LOGGER.entering(S_CLASS_NAME, "runValidator");

		boolean result = true;

		// A missing property becomes the empty string, which matches no product code, so
		// validation is skipped.
		String ceiDbProduct = System.getProperty("ceiDbProduct", "");
		int nAllowedLength = MAX_DB2_DBNAME_LENGTH;

		boolean validate = false;

		if (ceiDbProduct.equalsIgnoreCase("CEI_DB_DB2") || ceiDbProduct.equalsIgnoreCase("CEI_DB_DB2_ZOS")) {
			validate = true;
			nAllowedLength = MAX_DB2_DBNAME_LENGTH;
		} else if (ceiDbProduct.equalsIgnoreCase("CEI_DB_ISERIES_NATIVE") || ceiDbProduct.equalsIgnoreCase("CEI_DB_ISERIES_TOOLBOX")) {
			validate = true;
			nAllowedLength = MAX_ISERIES_DBNAME_LENGTH;
		}

		if (validate) {
			// Example: for CEI_DB_DB2 a 9-character name exceeds 8 and fails, while for
			// CEI_DB_ISERIES_NATIVE the same name is within 10 and passes.
			if (sValidatorArgValue.length() > nAllowedLength) {
				result = false;
				// The allowed length is the single message argument, so the error names the limit
				// that was exceeded.
				sErrorMessage = MessageFormat.format(ResourceBundleUtils.getResourceBundleLocaleString(S_EXCEEDS_MAX_DBNAME_LENGTH_KEY,
						"com.ibm.ws.profile.validators.wbis.resourcebundle.SoaCoreValidatorResourceBundle"), new String[] { Integer.toString(nAllowedLength) });
			}
		}

		LOGGER.exiting(S_CLASS_NAME, "runValidator");

		return result;
	}
}
