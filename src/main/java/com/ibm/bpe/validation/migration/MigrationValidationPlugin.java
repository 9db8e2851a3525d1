package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

/**
 * Plugin class for the migration plan validation plugin.
 *
 */
public class MigrationValidationPlugin extends Plugin {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
	
	/**
	 * The plugin ID.
	 */
	public static final String PLUGIN_ID = "com.ibm.bpe.validation.migplan";
	
	/**
	 * The plugin implementation instance.
	 */
	private static MigrationValidationPlugin plugin = null;
	
	/** 
	 * Plugin constructor
	 */
	public MigrationValidationPlugin() {
		// The platform creates exactly one instance, and the constructor stores it here for
		// getDefault.
		plugin = this;
	}
	
	/** 
	 * Returns the plugin implementation instance.
	 * The plugin is initialized when its implementation instance is created 
	 * and started.
	 * Asserts if the plugin is not started yet.
	 * 
	 * @return the plug-in singleton instance  
	 */
	public static MigrationValidationPlugin getDefault() {
		// Fails the assertion if called before the plugin instance has been created.
		Assert.assertion(plugin != null, "Plugin not started.");
		return plugin; 
	}
}
