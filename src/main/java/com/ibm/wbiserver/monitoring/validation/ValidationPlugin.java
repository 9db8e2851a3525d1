package com.ibm.wbiserver.monitoring.validation;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Monitoring validation plugin 
 *  
 */
public class ValidationPlugin extends Plugin {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
	/**
	 * The plugin identifier.
	 */
    public static final String PLUGIN_ID = "com.ibm.wbiserver.monitoring.validation"; 

    /**
     * The mon file extension.
     */
    public static final String MON_EXTENSION = "mon";

    /**
     * The identifier for monitoring problem markers.
     */
    public static final String MARKER_ID = PLUGIN_ID + ".monitoringProblem";
    
    private static ValidationPlugin plugin;
    
    private ResourceBundle resourceBundle;
    
	/**
	 * The constructor.
	 */
	public ValidationPlugin() {
		super();
		// Stored here rather than in start, so the shared instance exists as soon as the
		// constructor runs.
		plugin = this;
		try {			
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbiserver.monitoring.validation.messages");			
		} catch (MissingResourceException x) {
			// Without a bundle, lookups fall back to the key itself used as the pattern.
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 * 
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 * 
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}
	
    /**
     * Returns the default instance of this plugin.
     * 
     * @return the default instance of this plugin.
     */
    public static ValidationPlugin getDefault() {
        return plugin;
    }
    
    /**
     * Returns a string from the resource bundle.
     *
     * @param key The resource key - not <code>null</code>
     * @return The resource value if a resource is found. Returns <code>key</code>
     *         if a resource can not be found.
     */
    public static String getResourceString(String key) {
    	return getResourceString(key, new Object[0]); 
    }
    
    /**
     * Gets the parameterized version of the specified resource.
     * 
     * @param resourceKey resource key
     * @param parameters list of parameters to be inserted into the resource 
     * @return resource parameterized
     */
    public static String getResourceString(String resourceKey, Object[] parameters) {
        ResourceBundle bundle= ValidationPlugin.getDefault().getResourceBundle();
        String value = null;
		try {
			value = bundle != null ? bundle.getString(resourceKey) : resourceKey;
		} catch(MissingResourceException x) {
			value = resourceKey;
		}        
        // The value is always run through MessageFormat, even with no parameters, so a single
        // quote in a message or key disappears and "{" can throw.
        return MessageFormat.format(value, parameters);
    }
	
    /**
     * Returns the plugin's resource bundle.
     * 
     * @return the plugin's resource bundle.
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }	
}
