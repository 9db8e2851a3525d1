package com.ibm.wbit.comptest.core;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Eclipse plug-in activator; the constructor records the single instance so static helpers can
 * reach it through getDefault().
 */
public class CorePlugin extends AbstractUIPlugin {

    private static final String copyright = "Licensed Material - Property of Example  " +
            "5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	//The plug-in instance and resource bundle
	private static CorePlugin plugin;
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor
	 */
	public CorePlugin() {
		super();
		// Static helpers read this field, so they only work after the framework has constructed
		// the plug-in.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbit.comptest.core.CorePlugin");
		} catch (MissingResourceException x) {
			// A missing bundle is not an error here; getResourceString then returns keys
			// unchanged.
			resourceBundle = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * @return the shared instance
	 */
	public static CorePlugin getDefault() {
		return plugin;
	}
	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// Fails with NullPointerException if called before the plug-in instance exists.
		ResourceBundle bundle = CorePlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResource(String key) {
		try {
			// Looks the key up in the bundle's plugin.properties; any failure, including a missing
			// instance, falls back to the key itself.
			return Platform.getResourceString(CorePlugin.getDefault().getBundle(), 
    			key);
		} catch (Exception e) {
			return key;
		}
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.  The string will be formatted
	 * using the specified arguments.
	 */	
	public static String getResource(String key, Object[] args) {
		// If the key is not found, the key text itself becomes the format pattern, so braces in it
		// are still treated as placeholders.
		return MessageFormat.format(getResource(key), args); 
	}
}
