package com.ibm.wbit.internal.java.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;

/**
 * Main plugin class of the TW SCA Java modules.
 */
public class JavaPlugin extends Plugin {
	/**
	 * Must equal JavaComponentConstants.PLUGIN_ID, which is defined separately with the same
	 * literal.
	 */
	public static final String PLUGIN_ID = "com.ibm.wbit.java"; //$NON-NLS-1$
	
	//The shared instance.
	private static JavaPlugin plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * The constructor.
	 */
	public JavaPlugin() {
		super();
		// Only the first instance constructed becomes the shared instance.
		if (plugin == null)
			plugin = this;
	}
	
	/**
	 * Return the plugin instance
	 * @return plugin
	 */
	public static JavaPlugin getDefault(){
		return plugin;
	}
	
	/**
	 * Returns the plugin ID
	 * @return plugin id
	 */
	public static String getPluginId(){
		return JavaPlugin.getDefault().getBundle().getSymbolicName();
	}
	
	public static String getResourceString(String key) {
		String retval = key;
		// Throws a NullPointerException before the plugin is constructed; otherwise a missing
		// bundle or key returns the key itself.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			retval = (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e) {
			retval = key;
		}
		return retval;
	}
		   
	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
}
