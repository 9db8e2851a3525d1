/*
 * Eclipse plug-in class that keeps its single instance in a static field set by the constructor;
 * getDefault asserts that construction has already happened before returning it.
 */
package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.util.Assert;

import org.eclipse.core.runtime.Plugin;

public class BPMNValidationPlugin extends Plugin {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright Sample Vendor 2010." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$
	private static BPMNValidationPlugin plugin = null;

	public BPMNValidationPlugin() {
		plugin = this;
	}

	public static BPMNValidationPlugin getDefault() {
		Assert.assertion(plugin != null, "Plugin not started."); //$NON-NLS-1$
		return plugin;
	}
}
