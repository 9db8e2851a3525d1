package com.ibm.bpe.generator;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

public class BPEGeneratorPlugin extends Plugin {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n"; //$NON-NLS-1$

    public final static String PLUGIN_ID = "com.ibm.bpe.generator"; //$NON-NLS-1$
    // The shared instance
    private static BPEGeneratorPlugin plugin = null;
	
	/**
	 * The platform creates the instance; the static field is shared, so the last constructed
	 * instance is the one kept.
	 */
	public BPEGeneratorPlugin() {
		super();
		// remember the shared instance
		plugin = this;
	}

	/**
	 * Returns the shared instance.
	 */
	public static BPEGeneratorPlugin getDefault() {
        // Fails the assertion when called before the plugin has been constructed.
        Assert.assertion(plugin != null, "Plugin not started.");
		return plugin;
	}

}
