/*
 * Looks up message text by key in a resource bundle that is loaded once, when the class
 * initializes.
 */
package com.ibm.wbimonitor.migration.modelmerge.merger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007.";
	
	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.migration.modelmerge.merger.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key does not throw; it returns the key wrapped in exclamation marks, so X
			// becomes !X!.
			return '!' + key + '!';
		}
	}
}
