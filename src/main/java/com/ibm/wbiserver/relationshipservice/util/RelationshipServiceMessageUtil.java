/*
 * Formats a relationship service message from a resource bundle entry and its values, and gives
 * back the key itself when the bundle or the entry is missing.
 */
package com.ibm.wbiserver.relationshipservice.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message lookup for the relationship service.
 */
public class RelationshipServiceMessageUtil {
	private static final String BUNDLE = "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages";

	public static String getString(String key, Object[] values) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), values);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
