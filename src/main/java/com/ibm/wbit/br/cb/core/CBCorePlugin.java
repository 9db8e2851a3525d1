package com.ibm.wbit.br.cb.core;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * The plug-in of the condition builder's core (its model and its expression compiler).
 */
public class CBCorePlugin extends Plugin {

	public static final String PLUGIN_ID = "com.ibm.wbit.br.cb.core"; //$NON-NLS-1$

	private static CBCorePlugin plugin;

	public CBCorePlugin() {
		// Holds the last instance made. getDefault returns null until the platform or a caller
		// constructs one.
		plugin = this;
	}

	public static CBCorePlugin getDefault() {
		return plugin;
	}

	/** Logs the exception in the plug-in's log, or in the Java log when the platform has not started the plug-in. */
	public static void log(Throwable exception) {
		// Outside the platform the plug-in may exist without a bundle; then the Java log is used.
		if (plugin != null && plugin.getBundle() != null) {
			// A Status needs a message, so an exception without one gets the empty string.
			plugin.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, exception.getMessage() == null ? "" : exception.getMessage(), exception)); //$NON-NLS-1$
		} else {
			Logger.getLogger(PLUGIN_ID).log(Level.WARNING, exception.getMessage(), exception);
		}
	}
}
