package com.ibm.wbit.tel.client.generation.jsf.gui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Utility class to get the Strings found in messages.properties
 * Not intended for use by other programs or code.
 */
public class Messages {

	/** Copyright */
	public static final String copyright =
		("Licensed Material - Property of Northwind\n " //$NON-NLS-1$
			+ "5724-I66\n" //$NON-NLS-1$
			+ "(C) Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved.\n" //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.").intern(); //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.wbit.tel.client.generation.jsf.gui.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Prevents instantiation.
	 */
	private Messages() {
	}

	/**
	 * @param key the key of the message
	 * @return the message for the given key
	 */
	public static String getString(String key) {
		// Throws MissingResourceException when the key is not in the bundle.
		return RESOURCE_BUNDLE.getString(key);
	}

	/**
	 * Returns the formatted message for a given key in the resource bundle.
	 * 
	 * @param key the key of the message
	 * @param arg1 the argument to be inserted into the message
	 * @return the formatted message
	 */
	public static String getString(String key, Object arg1) {
		// Wraps the single argument so the message can use it as {0}.
		return getString(key, new Object[] { arg1 });
	}

	/**
	 * Returns the formatted message for a given key in the resource bundle.
	 * 
	 * @param key the key of the message
	 * @param args the arguments to be inserted into the message
	 * @return the formatted message
	 */

	public static String getString(String key, Object[] args) {
		// MessageFormat applies its own syntax, so a literal single quote in the message text has
		// to be written twice.
		return MessageFormat.format(RESOURCE_BUNDLE.getString(key), args);
	}

}
