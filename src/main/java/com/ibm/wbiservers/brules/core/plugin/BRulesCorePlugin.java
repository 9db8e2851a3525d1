package com.ibm.wbiservers.brules.core.plugin;

import org.eclipse.core.runtime.Plugin;

/**
 *
 * Business Rule Editor plugin
 *
 */
public final class BRulesCorePlugin extends Plugin {

	public static final String PLUGIN_ID = "com.ibm.wbiservers.brules.core"; //$NON-NLS-1$

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	private static BRulesCorePlugin singleton;

	public BRulesCorePlugin() {
		// The Eclipse runtime creates this instance when it activates the plugin, so getDefault
		// returns null until activation and then the most recently constructed instance.
		singleton = this;
	}

	/**
	 * Returns the singleton plugin instance.
	 *
	 * @return the plugin instance
	 */
	public static BRulesCorePlugin getDefault() {
		return singleton;
	}

}
