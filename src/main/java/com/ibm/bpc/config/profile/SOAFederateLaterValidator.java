/*
 * Rejects the value "false" for its validator argument; any other value, or none, passes. doIRun
 * always returns true, and disconnected mode runs the same check.
 */
package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Error if "false" was entered.
 * 
 */
public class SOAFederateLaterValidator extends GenericValidator implements ProfileConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";

	public boolean doIRun() {
		return true;
	}

	public boolean runValidatorDisconnected() throws Exception {
		return runValidator();
	}

	public boolean runValidator() throws Exception {
		boolean bValid = true;
		try {

		  String federate = BPCProfileUtils.getProperty(sValidatorArgKey, getValidatorArgKey(), false); 
			// The comparison is exact and case-sensitive, so "False" passes.
			if ("false".equals(federate)) {
				sErrorMessage = BPCProfileUtils.getErrorMessage("federateLaterSOAValidator.cannotBeFalse", getValidatorArgKey());
				
				String msg = "Error: " + sErrorMessage;
				ConfigLogger.log(msg);

				bValid = false;
			}
		} catch (LinkageError le) {

			throw new RuntimeException(le);
		}
		return bValid;
	}
}
