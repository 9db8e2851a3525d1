package com.ibm.ws.pmt.wbis.uiutilities;

import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import java.util.Hashtable;

/**
 * Validation of an argument against the validators of a given profile template (the database
 * panels check the database connection with the template the wizard runs).
 */
public class WBISWSProfileUtilities {

	/**
	 * Runs the validators of the template at templateLocation for the argument, with the other
	 * arguments' values in dependencies. The messages of a failed validation are then given by
	 * WSProfileUtilities.getErrorMessagesForArgument.
	 */
	public static boolean isArgumentValueValid(String argName, String argValue, Hashtable dependencies, String templateLocation) {
		// This passes straight through: templateLocation, not the wizard's current template,
		// decides which validators run.
		return WSProfileUtilities.isArgumentValueValid(argName, argValue, dependencies, templateLocation);
	}
}
