/*
 * Keeps the running plugin instance in a static field and loads a resource bundle for localized
 * strings on first use. The constructor publishes the instance, stop clears both the instance and
 * the cached bundle, and getResourceString returns the key itself when no bundle loads or the key
 * is absent.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class EventdefinitionPlugin extends Plugin {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	private static EventdefinitionPlugin plugin;
	private ResourceBundle resourceBundle;
    public EventdefinitionPlugin() {
		super();
		plugin = this;
	}
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
		resourceBundle = null;
	}
	public static EventdefinitionPlugin getDefault() {
		return plugin;
	}
	public static String getResourceString(String key) {
		// Needs the plugin to be constructed and not yet stopped, because getDefault() returns
		// null before the constructor runs and after stop.
		ResourceBundle bundle = EventdefinitionPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
	public ResourceBundle getResourceBundle() {
		try {
			// A bundle that loads is cached. A failed load leaves the field null, so the next call
			// tries again.
			if (resourceBundle == null)
				resourceBundle = ResourceBundle.getBundle("com.ibm.wbimonitor.xml.model.eventdefinition.EventdefinitionPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		return resourceBundle;
	}
}
