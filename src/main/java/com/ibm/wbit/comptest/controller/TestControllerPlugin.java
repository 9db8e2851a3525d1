package com.ibm.wbit.comptest.controller;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class TestControllerPlugin extends AbstractUIPlugin {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users"
		+ " Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();

	/** The shared instance */
	private static TestControllerPlugin plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	
	/**
	 * Creates the plugin.
	 */
	public TestControllerPlugin() {
		// The constructor publishes this instance before the bundle lookup, so getDefault()
		// returns it even when the resource bundle is absent.
		super();
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbit.comptest.controller.TestControllerPluginResources");
		} catch (MissingResourceException x) {
			// A missing bundle is tolerated: getResourceString() then returns each key unchanged
			// instead of failing.
			resourceBundle = null;
		}
	}

	/**
	 * This method starts up the plugin.
	 * @param context The bundle context.
	 * @exception Exception the startup exception.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method shuts down the plugin.
	 * @param context the bundle context.
	 * @exception Exception the shutdown exception.
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 * @return the default instance of the plugin.
	 */
	public static TestControllerPlugin getDefault() {
		// Returns null until the platform has constructed the plugin; callers that run earlier
		// must not rely on it.
		return plugin;
	}

   /**
	* Returns the string from the plugin's resource bundle,
	* or 'key' if not found.
	* @param key the key to load from the resource.
	* @return The corresponding string from the resources.
	*/
   public static String getResourceString(String key) {
	   // Assumes the plugin has been constructed; otherwise getDefault() is null and this line
	   // throws.
	   ResourceBundle bundle = TestControllerPlugin.getDefault().getResourceBundle();
	   try {
		   // Falls back to the key itself both when there is no bundle and when the key is
		   // missing, so the caller always gets a non-null string for a non-null key.
		   return (bundle != null) ? bundle.getString(key) : key;
	   } catch (MissingResourceException e) {
	   		return key;
	   }
   }

   /**
	* Returns the plugin's resource bundle,
	* @return The resource bundle for this plugin.
	*/
   public ResourceBundle getResourceBundle() {
	   return resourceBundle;
   }

	
}
