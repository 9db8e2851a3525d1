package com.ibm.wbiserver.map.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message lookup for the map runtime.
 */
public class MapUtil {
	private static final String BUNDLE = "com.ibm.wbiserver.map.util.MapMessages";

	/** The message under key with {0}, {1}, ... filled from params; the key itself when missing. */
	public static String getString(String key, Object[] params) {
		String pattern;
		try {
			// getBundle also throws MissingResourceException when the bundle itself is missing, so
			// either gap returns the key.
			pattern = ResourceBundle.getBundle(BUNDLE).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
		// With null params the pattern is returned unformatted, so its quotes and braces stay as
		// written.
		return params == null ? pattern : MessageFormat.format(pattern, params);
	}
}
