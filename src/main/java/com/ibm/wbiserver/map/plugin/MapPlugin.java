package com.ibm.wbiserver.map.plugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the business-object map plug-in (in no part; its descriptor plugins/ID names it as the
 * bundle's activator): the shared instance, the messages of the validator and generator, and the target namespaces
 * of the maps with the Java packages generated for them (kept in the plug-in's preferences).
 */
public class MapPlugin extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.wbiserver.map.plugin"; //$NON-NLS-1$

	// The shared instance.
	private static MapPlugin plugin;

	/** The maps' target namespaces and generated packages, read when the plug-in starts. */
	public static MapTNSInfo info;

	// Resource bundle.
	private ResourceBundle resourceBundle;

	public MapPlugin() {
		super();
		// The platform creates the activator; getDefault returns this instance from then on.
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		try {
			// A missing bundle is tolerated here: getResourceString then returns each key
			// unchanged.
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbiserver.map.plugin.messages"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		// Created on every start, replacing any instance left from an earlier start.
		info = new MapTNSInfo();
	}

	public void stop(BundleContext context) throws Exception {
		// Saved before the bundle stops, so the namespace-to-package entries survive a restart.
		info.savePluginPreferences();
		super.stop(context);
	}

	public static MapPlugin getDefault() {
		return plugin;
	}

	/** The message of the key, or the key itself when there is none. */
	public static String getResourceString(String key) {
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
