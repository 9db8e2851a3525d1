package com.ibm.wbit.internal.java.core.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;

/**
 * The Java Core plugin.
 */
public class JavaCorePlugin extends Plugin {

	/**
	 * The first instance constructed becomes the shared default; later instances do not replace
	 * it.
	 */
	private static JavaCorePlugin plugin;
	
	private ResourceBundle resourceBundle;
	
	public static final String PLUGIN_ID = "com.ibm.wbit.java.core";

	/**
	 * Create the Java Core plugin.
	 * 
	 * (The platform creates a plug-in without a descriptor: its bundle stands for it.)
	 */
	public JavaCorePlugin() {
		super();
		// Only the first construction is kept, so getDefault keeps returning that instance.
		if (plugin == null) {
			plugin = this;
		}
	}

	/**
	 * Get the default instance of this plugin.
	 * 
	 * @return The default instance.
	 */
	public static JavaCorePlugin getDefault() {		
		return plugin;
	}
	
	/**
	 * Get the plugin id for this plugin.
	 * 
	 * @return The plugin id.
	 */
	public static String getPluginId() {
		// Fails with an exception if no plugin has been constructed yet.
		JavaCorePlugin defaultPlugin = getDefault();
		return defaultPlugin.getBundle().getSymbolicName();
	}
	
	/**
	 * Get the resource string with the specified key.
	 * 
	 * @param key A key to a resource string in this package.
	 * @return The string value for the specified key.
	 */
	public static String getResourceString(String key) {
		// Nothing shown ever assigns resourceBundle, so this relies on the null check and falls
		// back to the key.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			// A missing key returns the key itself so callers always get a non-null string.
			return key;
		}
	}
	
	/**
	 * Get the resource bundle for this plugin.
	 * 
	 * @return The resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
