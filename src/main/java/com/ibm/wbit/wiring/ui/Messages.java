package com.ibm.wbit.wiring.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class handles the externalized strings of the plugin.
 */

public class Messages {
	
	/**
	 * This field is never read here; it only keeps the notice text in the class.
	 */
	private static final String copyright =
		"Licensed Material - Property of Sample Vendor " +
		" 5724-I66 " +
		"(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP " +
		"Schedule Contract with Sample Vendor." +
		"".intern();
	/** bundle name **/
	private static final String BUNDLE_NAME = "com.ibm.wbit.wiring.ui.messages"; //$NON-NLS-1$
	/** resource bundle **/
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Private constructor to prevent access.
	 */
	private Messages() {
		// The constructor is private, so the class is only used through its static getString.
		super();
	}

	/**
	 * Gets the string for the given key.
	 * @param key key id for the string
	 * @return String from the resource bundle, or the key enclosed in '!' if missing
	 */
	public static String getString(String key) {
		// A key missing from the bundle gives back "!key!" instead of throwing, so a missing entry
		// shows up on screen rather than failing the caller.
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For example, the key "X.title" comes back as "!X.title!".
			return '!' + key + '!';
		}
	}
}
