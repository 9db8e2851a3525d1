// Stand-in for the IDE base's UI (com.ibm.wbit.ui): its message texts (the key itself where it has none).
package com.ibm.wbit.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WBIUIMessages {

	private static final String BUNDLE = "com.ibm.wbit.ui.messages"; //$NON-NLS-1$

	public static String getString(String key) {
		try {
			return ResourceBundle.getBundle(BUNDLE).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/** The key's text with the arguments in its places ({0}, {1}, ...). */
	public static String getString(String key, Object... arguments) {
		return java.text.MessageFormat.format(getString(key), arguments);
	}
}
