package com.ibm.wbiservers.brules.core.plugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the business-rule tools (com/ibm/wbiservers/brules/core/plugin/messages.properties).
 */
public class Messages {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.ibm.wbiservers.brules.core.plugin.messages"); //$NON-NLS-1$

	private Messages() {
	}

	/** The text of the key; a missing key gives the key between '!' marks. */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/** The text of the key with its {0}, {1}, ... filled with the arguments. */
	public static String format(String key, Object[] args) {
		return MessageFormat.format(getString(key), args);
	}
}
