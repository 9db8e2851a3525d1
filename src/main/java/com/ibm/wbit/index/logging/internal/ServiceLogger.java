/*
 * Converts the index's severity codes into Eclipse status objects and writes them to the plug-in's
 * log. Each entry carries the bundle symbolic name captured at construction. The
 * message-and-throwable overload splits its input between the message-only and throwable-only
 * writers, the array overload builds a multi-status, and every path maps its code through
 * getStatusSeverity.
 */
package com.ibm.wbit.index.logging.internal;

import com.ibm.wbit.index.plugin.IndexPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Provides logging facility.
 */
public class ServiceLogger {

    /**
     * Copyright Notice.
     */
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

    
    // Instance
    private String fPluginID = null;
	
	/* ================================================= */
    /* CONSTRUCTORS                                      */
    /* ================================================= */
	public ServiceLogger(Plugin plugin) {
		super();
		// The plugin ID is read once here and stamped on every status this logger writes.
		fPluginID = plugin.getBundle().getSymbolicName();
	}
	
    /* ================================================= */
    /* PUBLIC METHODS                                    */
    /* ================================================= */
	public void write(Object client, String methodName, int severity, String msg) {
		
		// Only the status severity is mapped; the raw code (0, 4, 8 or 12) is still passed as the
		// status code.
		int statusSeverity = getStatusSeverity(severity);
	
		IndexPlugin.getPlugin().getLog().log(
			new Status(statusSeverity, fPluginID, severity, msg, null));
	}
	
	public void write(Object client, String methodName, int severity, String[] msgs) {
		
		// A null or empty array still produces one log entry, with a null message.
		if (msgs == null || msgs.length == 0) {
			write(client, methodName, severity, (String)null);
		}
		else if (msgs.length == 1) {
			write(client, methodName, severity, msgs[0]);
		}
		else {
			int statusSeverity = getStatusSeverity(severity);
			int length = msgs.length;
	
			// The first message heads the multi-status and the rest become children, so three
			// messages give two children, msgs[1] and msgs[2].
			Status[] childs = new Status[length-1];
			for (int i=1; i<length; i++) {
				childs[i-1] = new Status(statusSeverity, fPluginID, severity, msgs[i], null);
			}
		
			MultiStatus mStatus = new MultiStatus(fPluginID, severity, childs, msgs[0], null);
			IndexPlugin.getPlugin().getLog().log(mStatus);
		}
	}

	public void write(Object client, String methodName, int severity, Throwable t) {
		
		int statusSeverity = getStatusSeverity(severity);
			
		// The throwable must not be null here; the five-argument overload checks this before
		// calling.
		String msg = t.toString();
			
		IndexPlugin.getPlugin().getLog().log(
			new Status(statusSeverity, fPluginID, severity, msg, t));
	}
	
	public void write(Object client, String methodName, int severity, String msg, Throwable t) {
		
		// When both a message and a throwable are given, they become two separate log entries, not
		// one.
		if (msg != null) {
			write(client, methodName, severity,msg);
		}
		if (t != null) {
			write(client, methodName, severity,t);
		}
	}
	
	
	/* ================================================= */
    /* PRIVATE METHODS                                    */
    /* ================================================= */
	private int getStatusSeverity(int severity) {
		
		int statusSeverity = IStatus.ERROR;
		switch(severity) {
			case ILoggingConstants.ERROR_CODE:
				statusSeverity = IStatus.ERROR;
				break;
			case ILoggingConstants.OK_CODE:
				statusSeverity = IStatus.INFO;
				break;
			case ILoggingConstants.WARNING_CODE:
				statusSeverity = IStatus.WARNING;
				break;
			// Unknown codes, including CANCELED_CODE (12), are logged as errors.
			default:
				statusSeverity = IStatus.ERROR;
		}
		
		return statusSeverity;
	}

}
