/*
 * Looks up localized strings in the resource bundle named by BUNDLE_NAME, which is loaded once
 * when the class is initialized. A missing key does not throw; it returns a marked placeholder.
 * The overloads that take arguments fill the pattern they find with MessageFormat.
 */
package com.ibm.wbit.ie.refactor;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.wbit.ie.refactor.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = 	ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For a missing key such as "Foo" this returns "!Foo!", so the gap shows up in the UI.
			return '!' + key + '!';
		}
	}
	
	/**
	 * Wraps the single argument so that it fills placeholder {0}.
	 */
	public static String getString(String key, Object object) {
		return getString(key, new Object[] { object });
	}

	public static String getString(String key, Object[] args) {
		String pattern = getString(key);
		if (pattern == null)
			return null;
		return MessageFormat.format(pattern, args);
	}
}
