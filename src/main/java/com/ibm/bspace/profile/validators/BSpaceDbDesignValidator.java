package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.File;
import java.util.logging.Logger;

/**
 * Checks the value given for the database design file: it must carry an accepted suffix and name
 * an existing path.
 */
public class BSpaceDbDesignValidator extends GenericValidator {
	/**
	 * This class is used to validate the existence of the database design file.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * Trace
	 */
	private static final String S_CLASS_NAME = BSpaceDbDesignValidator.class.getName();

	private static final Logger logger = Logger.getLogger(BSpaceDbDesignValidator.S_CLASS_NAME,
			"com.ibm.bspace.admin.BSpaceValidators");

	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");

	/**
	 * Run the validator.
	 * 
	 * Validate the existence of the database design file.
	 * 
	 * The database design file should end with one of the following:
	 * 1, .properties
	 * 2, .props
	 * 3, .dbDesign 
	 * 
	 * @return True if the database design file is specified in a valid way, otherwise false.
	 * 
	 * @throws Exception
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean ret = true;
		
		// The suffix check is case-sensitive, so a name ending in ".PROPERTIES" or ".dbdesign" is
		// rejected.
		if (sValidatorArgValue.endsWith(".properties") || sValidatorArgValue.endsWith(".props") || sValidatorArgValue.endsWith(".dbDesign")) {
			;
		} else {
			ret = false;
			
			sErrorMessage = GLOBAL_NLS_BUNDLE
					.getFormattedMessage(
							"BSPACE_DESIGN_FILE_ERROR",
							new Object[] { sValidatorArgValue },
							"com.ibm.bspace.profile.validators.BSpaceDbDesignValidator");			
		}
		
		// The existence check runs even after a bad suffix, so when both fail the not-found
		// message replaces the suffix message and only that one is reported.
		File designFile = new File(sValidatorArgValue);

		// exists() is also true for a directory, so a directory with a matching suffix passes.
		if (!designFile.exists()) {
			ret = false;

			sErrorMessage = GLOBAL_NLS_BUNDLE
					.getFormattedMessage(
							"BSPACE_DESIGN_FILE_NOT_FOUND",
							new Object[] { sValidatorArgValue },
							"com.ibm.bspace.profile.validators.BSpaceDbDesignValidator");
		}

		logger.exiting(S_CLASS_NAME, "runValidator");

		return ret;
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");

		bDoIRun = false;

		String bspacedbDesign = System.getProperty("bspacedbDesign");

		// Runs only when the bspacedbDesign system property holds a non-empty value; a missing or
		// empty property skips the check.
		if ((bspacedbDesign != null) && (!bspacedbDesign.equals(""))) {
			bDoIRun = true;
		}

		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

		return bDoIRun;
	}
}
