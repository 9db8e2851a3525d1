package com.ibm.wbiserver.relationship.validation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the relationship validator (in no part; its descriptor plugins/ID names it as the bundle's
 * activator): the shared instance and the validator's messages.
 */
public class ValidationPlugin extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.wbiserver.relationship.validation"; //$NON-NLS-1$

	// The shared instance.
	private static ValidationPlugin plugin;

	// Resource bundle.
	private ResourceBundle resourceBundle;

	public ValidationPlugin() {
		super();
		// The platform creates the plug-in. Until then getDefault() returns null.
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbiserver.relationship.validation.messages"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			// A missing bundle is allowed; messages then fall back to their keys.
			resourceBundle = null;
		}
	}

	public static ValidationPlugin getDefault() {
		return plugin;
	}

	/** The message of the key, or the key itself when there is none. */
	public static String getResourceString(String key) {
		// Throws a NullPointerException if called before the plug-in was created.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException x) {
			return key;
		}
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
