package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in of the BPEL process validation: its bundle gives the validator's version.
 * It is started and stopped with the engine's bundle (BPCBundleActivator).
 */
public class BPELValidationPlugin extends Plugin {
	/**
	 * Set by the constructor and never cleared here; null until the platform has created the
	 * plug-in.
	 */
	private static BPELValidationPlugin plugin = null;

	/**
	 * Each platform instantiation replaces the shared instance; getDefault asserts that one
	 * exists.
	 */
	public BPELValidationPlugin() {
		plugin = this;
	}

	/**
	 * Asserts that the plug-in exists before handing it out.
	 */
	public static BPELValidationPlugin getDefault() {
		Assert.assertion(plugin != null, "Plugin not started."); //$NON-NLS-1$
		return plugin;
	}
}
