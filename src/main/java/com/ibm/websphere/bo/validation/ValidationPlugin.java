package com.ibm.websphere.bo.validation;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * The plug-in class of the business-object validation (in no part; its descriptor plugins/ID names it as the bundle's
 * activator): the shared instance, its messages, its log and its debug trace (when the plug-in is debugging).
 */
public class ValidationPlugin extends Plugin {

	// The shared instance.
	private static ValidationPlugin plugin;

	/**
	 * The bundle is loaded when the class initializes. Without it, class initialization fails.
	 */
	private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("com.ibm.websphere.bo.validation.messages"); //$NON-NLS-1$

	public ValidationPlugin() {
		super();
		// getDefault returns null until the platform has constructed the plug-in, so the log
		// methods need it constructed first.
		plugin = this;
	}

	public static ValidationPlugin getDefault() {
		return plugin;
	}

	/** The message of the key with its arguments, or the key itself when there is none. */
	public static String getString(String key, Object[] args) {
		try {
			// A missing key gives back the key itself, unformatted.
			return MessageFormat.format(MESSAGES.getString(key), args);
		} catch (MissingResourceException x) {
			return key;
		}
	}

	public static void logError(String key, Object[] args) {
		getDefault().getLog().log(new Status(IStatus.ERROR, ValidatorConstants.PLUGIN_ID, getString(key, args)));
	}

	public static void logWarning(String message) {
		getDefault().getLog().log(new Status(IStatus.WARNING, ValidatorConstants.PLUGIN_ID, message));
	}

	public static void debug(String message) {
		// This prints on every call, with the plug-in ID as prefix.
		System.out.println(ValidatorConstants.PLUGIN_ID + ": " + message); //$NON-NLS-1$
	}
}
