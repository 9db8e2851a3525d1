package com.ibm.task.generator;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

public class TaskGeneratorPlugin extends Plugin {

    public final static String PLUGIN_ID = "com.ibm.task.generator"; //$NON-NLS-1$
    // The shared instance
    private static TaskGeneratorPlugin plugin = null;

	/**
	 * The platform creates the instance; the last constructed instance is the shared one.
	 */
	public TaskGeneratorPlugin() {
		super();
		// remember the shared instance
		plugin = this;
	}

	/**
	 * Returns the shared instance.
	 */
	public static TaskGeneratorPlugin getDefault() {
        // Fails when no instance has been constructed yet, that is, before the platform has
        // started the plug-in.
        Assert.assertion(plugin != null, "Plugin not started.");
		return plugin;
	}

}
