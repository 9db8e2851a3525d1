/*
 * Routes migration log records to the Eclipse plug-in log, to a caller-supplied message list and
 * to a progress monitor, and echoes them to standard output only in debug mode. The constructor
 * attaches a console handler and detaches parent handlers. log() then sorts each record by level.
 * The remaining methods format task names through NLSUtil or pass progress calls straight to the
 * monitor given at construction.
 */
package com.ibm.wbiserver.migration.ics.migrator.logging;

import com.ibm.wbiserver.migration.ics.logging.AutoFlushStreamHandler;
import com.ibm.wbiserver.migration.ics.logging.CommandLineFormatter;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.migrator.ICSMigratorPlugin;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public class PluginLogger extends Logger {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
	public static final boolean DEBUG = ICSMigratorPlugin.getDefault().isDebugging();
	
	private static final ILog log = ICSMigratorPlugin.getDefault().getLog();
	
	private IProgressMonitor monitor = null;
	
	private List returnMessages = null;
	
    public PluginLogger(IProgressMonitor monitor, List returnMessages) {
        super("com.ibm.wbiserver.migration.ics", "com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages"); //$NON-NLS-1$ //$NON-NLS-2$
        // Without this, records would also reach parent loggers' handlers. Console output then
        // comes only from the handler added below, and only when super.log runs.
        setUseParentHandlers(false);
        
        CommandLineFormatter msgFormatter = new CommandLineFormatter();
        AutoFlushStreamHandler sysOutHandler = new AutoFlushStreamHandler(System.out, msgFormatter);
        sysOutHandler.setLevel(Level.ALL);
        addHandler(sysOutHandler);
        setLevel(Level.ALL);
        
        this.monitor = monitor;
        this.returnMessages = returnMessages;
    }

    public void log(LogRecord record) {
    	String msg = record.getMessage();
    	Object[] params = record.getParameters();
    	
        // Levels are compared by intValue, so a level between standard ones lands in the lower
        // band. For example, 950 takes the WARNING branch (WARNING is 900, SEVERE is 1000).
        // Records below INFO (800), such as FINE, skip all three branches.
        if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
        	msg = NLSUtil.getString(msg, params);
        	log.log(new Status(Status.ERROR,"com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
        	// Severe messages are added with code 1 and warnings with code 2, so returnMessages
        	// must be non-null for either.
        	returnMessages.add(new MigrationMessage(1, msg, msg));
        } else if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
        	msg = NLSUtil.getString(msg, params);
        	log.log(new Status(Status.WARNING,"com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
        	returnMessages.add(new MigrationMessage(2, msg, msg));
        } else if (record.getLevel().intValue() >= Level.INFO.intValue()) {
        	msg = NLSUtil.getString(msg, params);
        	log.log(new Status(Status.INFO,"com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
        	setTaskName(msg);
        }
        
        // DEBUG is read once, when the class loads, so toggling debugging later has no effect
        // here.
        if (DEBUG) {
        	super.log(record);
        }
    }

	public void beginTask(String name, Object[] params, int totalWork) {
		name = NLSUtil.getString(name, params);
		monitor.beginTask(name, totalWork);
	}
	
	public void setTaskName(String name, Object[] params) {
		name = NLSUtil.getString(name, params);
		monitor.setTaskName(name);
	}
	
	public void subTask(String name, Object[] params) {
		name = NLSUtil.getString(name, params);
		monitor.subTask(name);
	}

	/**
	 * These calls go unchanged to the constructor's monitor, which must be non-null.
	 */
	public void done() {
		monitor.done();
	}

	public void internalWorked(double work) {
		monitor.internalWorked(work);
	}

	public boolean isCanceled() {
		return monitor.isCanceled();
	}

	public void setCanceled(boolean value) {
		monitor.setCanceled(value);
	}

	public void worked(int work) {
		monitor.worked(work);
	}
}
