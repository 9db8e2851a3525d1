/*
 * Looks up user-visible text by key in one resource bundle that is loaded once when the class
 * initialises, and can fill MessageFormat placeholders in that text. A missing key never throws;
 * the key comes back wrapped in exclamation marks.
 */
package com.ibm.wbit.br.core;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	private static final String BUNDLE_NAME = "com.ibm.wbit.br.core.messages";//$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For example, the key Problem._type with no entry yields "!Problem._type!", and
			// format then uses that marked key as its pattern.
			return '!' + key + '!';
		}
	}

    public static String format (final String key, final Object[] args)
    {
        return MessageFormat.format (getString (key), args);
    }
}
