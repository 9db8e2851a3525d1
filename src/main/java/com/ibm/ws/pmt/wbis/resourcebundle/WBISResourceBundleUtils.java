package com.ibm.ws.pmt.wbis.resourcebundle;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Utility class for accessing the process server wizard's resource bundle messages. A key that is
 * in no bundle is returned as it is.
 */
public class WBISResourceBundleUtils {

	private static final String S_RESOURCE_BUNDLE_NAME = "com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages";

	private static final Logger LOGGER = LoggerFactory.createLogger(WBISResourceBundleUtils.class);

	/**
	 * Returns the message for the given key.
	 */
	public static String getLocaleString(String key) {
		return getResourceBundleLocaleString(key, S_RESOURCE_BUNDLE_NAME);
	}

	/**
	 * Returns the message for the given key with {0} replaced by the argument.
	 */
	public static String getLocaleString(String key, String messageArgument) {
		return getLocaleString(key, new Object[] { messageArgument });
	}

	/**
	 * Returns the message for the given key with {0} and {1} replaced by the arguments.
	 */
	public static String getLocaleString(String key, String messageArgument1, String messageArgument2) {
		return getLocaleString(key, new Object[] { messageArgument1, messageArgument2 });
	}

	/**
	 * Returns the message for the given key with its placeholders replaced by the arguments.
	 */
	public static String getLocaleString(String key, Object[] messageArguments) {
		// A missing key comes back as the key itself and is returned unformatted, as is a message
		// whose text equals its key.
		String message = getLocaleString(key);
		if (message.equals(key)) {
			return key;
		}
		try {
			// In MessageFormat a single quote starts a quoted section, so a literal quote must be
			// written twice in the bundle.
			return MessageFormat.format(message, messageArguments);
		} catch (IllegalArgumentException e) {
			LOGGER.fine("Message of key " + key + " cannot be formatted: " + e.getMessage());
			// A malformed pattern is shown unformatted, placeholders and all, rather than failing
			// the wizard.
			return message;
		}
	}

	/**
	 * Returns the message for the given key in the bundle name; a null bundleName means the
	 * default bundle.
	 */
	public static String getResourceBundleLocaleString(String key, String bundleName) {
		if (bundleName == null) {
			bundleName = S_RESOURCE_BUNDLE_NAME;
		}
		try {
			// Looked up in the default locale. A missing bundle and a missing key both give the
			// key back.
			return ResourceBundle.getBundle(bundleName).getString(key);
		} catch (MissingResourceException e) {
			LOGGER.fine("Key:" + key + " not found in " + bundleName + " resource bundle");
			return key;
		}
	}
}
