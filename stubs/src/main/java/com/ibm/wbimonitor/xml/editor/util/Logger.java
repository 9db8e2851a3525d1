// Stand-in for the monitor model editor's log (com.ibm.wbimonitor.xml.editor): to java.util.logging.
package com.ibm.wbimonitor.xml.editor.util;

import java.util.logging.Level;

import org.eclipse.core.runtime.IStatus;

public final class Logger {

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("com.ibm.wbimonitor.xml.editor");

	private Logger() {
	}

	public static void log(int severity, String message) {
		log(severity, message, null);
	}

	public static void log(int severity, String message, Throwable t) {
		LOG.log(severity == IStatus.ERROR ? Level.SEVERE : severity == IStatus.WARNING ? Level.WARNING : Level.INFO, message, t);
	}
}
