package com.ibm.wbit.mediation.refactor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class IFMapRefactorPlugin  extends AbstractUIPlugin {
    /**
     * International file header
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();
	
	/**
	 * Constant that specifies the Unqiue ID
	 */
	public static final String PLUGIN_ID = "com.ibm.wbit.mediation.refactor";
	
	//The shared instance.
	private static IFMapRefactorPlugin plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	public  IFMapRefactorPlugin(){

		// The shared instance is set in the constructor, so getDefault returns null until the
		// platform creates the plugin; logError relies on it.
		plugin = this;
		
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.wbit.mediation.refactor.IFMapRefactorPluginResources");
		} catch (MissingResourceException x) {
			// A missing bundle is tolerated, and getResourceString then returns the key itself.
			resourceBundle = null;
		}
	}	
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}
	
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}
	
	/**
	 * Get the plugin instance.
	 * 
	 * @return - Plugin instance.
	 */
	public static IFMapRefactorPlugin getDefault() {
		return plugin;
	}
	
    /**
     * Log a exception to the error log.
     * @param throwable
     * @param message
     */
    public static void logError(Throwable throwable, String message) {

        getDefault().getLog().log(
                new Status(Status.ERROR, PLUGIN_ID, 0, message, throwable));
        
    }	

	/**
	 * Returns a resource.
	 * @param key
	 * @return
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = IFMapRefactorPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null ? bundle.getString(key) : key);
		} catch (MissingResourceException e) {
		    return key;
		}  
	}
	
	/**
	 * @return - Message resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}


}
