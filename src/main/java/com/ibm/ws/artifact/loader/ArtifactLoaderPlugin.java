package com.ibm.ws.artifact.loader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Plug-in activator for the artifact loader.
 *  
 */
public class ArtifactLoaderPlugin extends Plugin {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

    // The shared instance.
    private static ArtifactLoaderPlugin plugin;
    
    // Resource bundle.
    private ResourceBundle resourceBundle;
    
    ////////////////////////////////////////////////////////////////////////
    //
    // Plugin ids, classes and accessor methods of plugins that are
    // activated reflectively on startup, without a declared
    // require bundle dependency.
    //
    // These values must match the actual plugins if their ids or
    // plugin classes are changed.
    //
    ////////////////////////////////////////////////////////////////////////
    protected static final String PLUGIN_ID_WBIT_ARTIFACT_LOADER = "com.ibm.wbit.artifact.loader";
    protected static final String PLUGIN_ID_CORE_FRAMEWORK = "com.ibm.ws.core.framework";

    protected static final String PLUGIN_CLASS_NAME_ARTIFACT_LOADER = "com.ibm.wbit.al.plugin.ArtifactLoaderPlugin";
    protected static final String PLUGIN_CLASS_NAME_CORE_FRAMEWORK = "com.ibm.ws.core.framework.CoreFrameworkPlugin";

    protected static final String PLUGIN_METHOD_NAME_ARTIFACT_LOADER = "getDefault";
    protected static final String PLUGIN_METHOD_NAME_CORE_FRAMEWORK = "getDefault";

    // The plug-in resource bundle name
    protected static final String PLUGIN_RESOURCE_BUNDLE_NAME = "com.ibm.ws.artifact.loader.ArtifactLoaderPluginResources";
    
    /**
     * Constructor for ArtifactLoaderPlugin
     */
    public ArtifactLoaderPlugin() {
        super();
        // Set before any start call so getDefault works while the dependencies are activated.
        plugin = this;
        
        try {
            resourceBundle = ResourceBundle.getBundle(PLUGIN_RESOURCE_BUNDLE_NAME);
        }
        catch(MissingResourceException e) {
            // A null bundle makes getResourceString return every key unchanged.
            resourceBundle = null;
        }
    }

    /**
     * This method is called upon plug-in activation
     */
    public void start(BundleContext context) throws Exception {

        // Loaded before super.start(context), so the named plugin's activator runs before this
        // plugin finishes starting; any exception here aborts start and super.start is never
        // reached.
        initializePluginDependency(PLUGIN_ID_WBIT_ARTIFACT_LOADER, PLUGIN_CLASS_NAME_ARTIFACT_LOADER, PLUGIN_METHOD_NAME_ARTIFACT_LOADER);

        super.start(context);

        // Loaded only after super.start(context) has returned, so this plugin is already started
        // when the core framework activator runs.
        initializePluginDependency(PLUGIN_ID_CORE_FRAMEWORK, PLUGIN_CLASS_NAME_CORE_FRAMEWORK, PLUGIN_METHOD_NAME_CORE_FRAMEWORK);
    }

    
    ////////////////////////////////////////////////////////////////////////
    //
    // Activates a plugin without a declared dependency by loading the
    // given class from its bundle and invoking the given static,
    // parameterless method on it.
    //
    ////////////////////////////////////////////////////////////////////////
	protected void initializePluginDependency(String pluginId, String className, String methodName) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		// Platform.getBundle returns null when no bundle has this id, which makes the next line
		// throw NullPointerException.
		Bundle bundle = Platform.getBundle(pluginId);
		Class claz = bundle.loadClass(className);
		// Only a method declared on this exact class is found, not an inherited one, and it must
		// take no parameters.
		Method method = claz.getDeclaredMethod(methodName, null);
		// The null target only works for a static method; the returned instance is ignored, since
		// only the side effect of activating the plugin is wanted.
		method.invoke(null, null);
	}
    
    
    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
    }

    /**
     * Returns the shared instance.
     */
    public static ArtifactLoaderPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     */
    public static String getResourceString(String key) {
        // Throws NullPointerException if called before this class has been constructed, since
        // getDefault is then null.
        ResourceBundle bundle = ArtifactLoaderPlugin.getDefault().getResourceBundle();
        try {
            return (bundle != null) ? bundle.getString(key) : key;
        }
        catch(MissingResourceException e) {
            // A missing key falls back to the key itself, so callers always get a non-null string
            // for a non-null key.
            return key;
        }
    }

    /**
     * Returns the plugin's resource bundle.
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }
}
