package com.ibm.wbit.mediation.refactor;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads text from the package's message bundle, which is loaded once when the class is loaded.
 */
public class Messages {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
									" 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
									"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
									"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	private static final String BUNDLE_NAME = "com.ibm.wbit.mediation.refactor.messages";//$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * Returns the message for the given key, or !key! if the key is missing.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns "!key!" instead of failing, so it shows up in the UI, e.g.
			// "!STATUS_ERROR!".
			return '!' + key + '!';
		}
	}

	/**
	 * Formats the message for the given key with the given arguments.
	 */
	public static String format(String key, Object[] msg) {
		// Arguments fill MessageFormat placeholders such as {0} and {1} in argument order.
		return MessageFormat.format(getString(key), msg);
	}		

}
