package com.ibm.wbiserver.migration.ics.migrator;

import org.eclipse.core.runtime.Plugin;

/**
 * Allows only one instance per class loader, and getDefault returns it.
 */
public class ICSMigratorPlugin extends Plugin {

	/**Copyright statement*/
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
   
   /**Plugin ID for this plugin*/
	public static final String PLUGIN_ID = "com.ibm.wbiserver.migration.ics.migrator";
    private static ICSMigratorPlugin plugin = null;
    
    /**
     * Creates a new instance of the plugin, if one does not already exist.
     * Throws an exception otherwise.
     */
    public ICSMigratorPlugin() {
        // A second instance is rejected and the first stays registered. The static field is never
        // cleared, so the class cannot be instantiated again.
        if (plugin != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("Plugin ");
            sb.append(PLUGIN_ID);
            sb.append(" already exists");
            throw new IllegalStateException(sb.toString());
        }
        plugin = this;
    }

    /**
     * Gets the default instance of this plugin, should one exist.
     * @return ICSMigratorPlugin
     */
    public static ICSMigratorPlugin getDefault() {
        // Returns null until the platform has constructed the plugin.
        return plugin;
    }
}
