package com.ibm.wbit.wiring.ui.properties;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Access to the messages of the property details.
 */
public class DetailsMessages implements IDetailsMessages {

	/**
	 * Gives access to the property detail messages; every method is static and the class cannot be
	 * instantiated.
	 */
	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " + "2005, 2007".intern() + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$

	/**
	 * Loaded when the class loads; a missing bundle throws there and is not covered by the
	 * fallback in getString.
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wbit.wiring.ui.properties.messages");;
	
	private DetailsMessages() {
		
	}

	 
	 /**
	  * Format a message with the given arguments.
	  * @param key Message property key
	  * @param argus Substitution arguments
	  * @return the formatted message
	  */
	public static String format(String key, Object[] argus) {
	    // MessageFormat rules apply to the text, so single quotes in it must be doubled; a missing
	    // key is formatted as the key itself.
	    return MessageFormat.format(getString(key), argus);
	}

	
	/**
	 * Get String for a message property key
	 * @param key Message property key
	 * @return Message or key if not found
	 */
	public static String getString(String key) {
		try {
			if (bundle == null) return key;
			else return bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns the key, so the UI shows the key instead of failing.
			return key;
		}
	}
}
