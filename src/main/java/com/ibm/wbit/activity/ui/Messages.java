package com.ibm.wbit.activity.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The visual snippet editor's texts (messages.properties beside this class): the validator's
 * messages, default names and labels; a key the bundle lacks is shown as !key!.
 */
public final class Messages {

	private static final String BUNDLE_NAME = "com.ibm.wbit.activity.ui.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/** The text of the key with its {0}, {1}, ... filled in. */
	public static String getString(String key, Object[] args) {
		return MessageFormat.format(getString(key), args);
	}

	public static String getFormattedString(String key, Object arg) {
		return getString(key, new Object[] { arg });
	}
}
