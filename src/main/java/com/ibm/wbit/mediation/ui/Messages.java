/*
 * Looks up localized strings in a resource bundle loaded once at class initialization, and
 * substitutes MessageFormat placeholders from an argument array.
 */
package com.ibm.wbit.mediation.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
	private static final String BUNDLE_NAME = "com.ibm.wbit.mediation.ui.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped rather than throwing; '!' + key concatenates char
			// and String, so "title" yields "!title!".
			return '!' + key + '!';
		}
	}
	
	public static String format(String key, Object[] args){
		return MessageFormat.format(getString(key), args);
	}
}
