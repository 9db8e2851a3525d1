/*
 * Looks up localized text in one resource bundle, loaded once when the class initializes, and can
 * fill MessageFormat placeholders with arguments; the class has only static methods and cannot be
 * instantiated.
 */
package com.ibm.wbit.tel.platform.wid;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Messages {

	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.wbit.tel.platform.wid.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(
			BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		return RESOURCE_BUNDLE.getString(key);
	}

	public static String getString(String key, Object param) {
		// Wraps the single argument in a one-element array so it fills placeholder {0}.
		return getString(key, new Object[] {param});
	}

	/**
	 * Formats the bundle text for the given key with the given parameters.
	 */
	public static String getString(String key, Object[] parameters) {
		String pattern = RESOURCE_BUNDLE.getString(key);
		
		// A key missing from the bundle makes getString throw MissingResourceException before any
		// formatting; otherwise a pattern "{0} in {1}" with "A" and "B" gives "A in B".
		return MessageFormat.format(pattern, parameters);
	}
}
