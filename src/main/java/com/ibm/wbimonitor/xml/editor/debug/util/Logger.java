/*
 * Sends messages to the plug-in's log as Status entries tagged with the bundle's symbolic name and
 * code 0. The shorter overloads fill in ERROR severity and a null exception.
 */
package com.ibm.wbimonitor.xml.editor.debug.util;

import com.ibm.wbimonitor.xml.editor.debug.Activator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Writes messages to the plug-in log.
 */

public class Logger {
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
	
	/**
	 * A message logged without a severity is always recorded as an error.
	 */
	public static void log(String msg) {
		log(IStatus.ERROR, msg);
	}
	
	public static void log(int severity, String msg) {
		log(severity, msg, null);
	}
	
	public static void log(int severity, String msg, Exception exc) {
		Activator.getDefault().getLog().log(
				new Status(
						severity,
						Activator.getDefault().getBundle().getSymbolicName(),
						0,
						msg,
						exc));
	}
}
