package com.ibm.bpe.idgenerator;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

/**
 * The plug-in of the process ID generator (040): its bundle names the generator's extension point.
 * It is started and stopped with the engine's bundle (BPCBundleActivator).
 */
public class IDGeneratorPlugin extends Plugin {
	/**
	 * This is null until the platform constructs the plug-in. Calling getDefault before then fails
	 * the assertion instead of returning null.
	 */
	private static IDGeneratorPlugin plugin = null;

	/**
	 * Each platform instantiation replaces the shared instance; getDefault asserts that one
	 * exists.
	 */
	public IDGeneratorPlugin() {
		plugin = this;
	}

	public static IDGeneratorPlugin getDefault() {
		Assert.assertion(plugin != null, "Plugin not started."); //$NON-NLS-1$
		return plugin;
	}
}
