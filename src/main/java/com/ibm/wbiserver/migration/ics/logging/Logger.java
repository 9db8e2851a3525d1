/*
 * Extends the JDK logger so it also serves as an Eclipse progress monitor; subclasses supply the
 * parameterized task methods, and the one-argument forms forward to them with null parameters.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class Logger extends java.util.logging.Logger
implements IProgressMonitor {

	protected Logger(String name, String resourceBundleName) {
		super(name, resourceBundleName);
	}		
	
	public static final String COPYRIGHT = "(C) Copyright Sample Software Ltd. 2004, 2006."; //$NON-NLS-1$
	
	
	public void logException(Throwable ex) {
		// Checks the level and logs through the shared INSTANCE, which must be assigned first; the
		// trace text is only built when FINE is enabled.
		if (INSTANCE.isLoggable(Level.FINE)) {
			final StringWriter swriter = new StringWriter();
			final PrintWriter pwriter = new PrintWriter(swriter);
			ex.printStackTrace(pwriter);
			INSTANCE.logp(Level.FINE, Logger.class.getName(), "logException", swriter.toString()); //$NON-NLS-1$
		}
	}	
	
	
	public void beginTask(String name, int totalWork) {
		beginTask(name, null, totalWork);
	}

	public abstract void beginTask(String name, Object[] params, int totalWork);
	
	public void setTaskName(String name) {
		setTaskName(name, null);
	}
	
	public abstract void setTaskName(String name, Object[] params);
	
	public void subTask(String name) {
		subTask(name, null);
	}
	
	public abstract void subTask(String name, Object[] params);	

	/**
	 * Shared logger that logException writes through; null until assigned.
	 */
	public static Logger INSTANCE = null; 
}
