/*
 * Sets up a logger that prints bare message lines to standard output through an auto-flushing
 * handler and offers progress-style callbacks. beginTask, setTaskName and subTask log an INFO
 * record through Logger.INSTANCE, naming this class as the source, which loadClass resolves once
 * and caches in a static field. The other callbacks do nothing, and isCanceled always returns
 * false.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.logging.Level;

/**
 * Logger that logs to console.
 */
public class CommandLineLogger extends Logger {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public CommandLineLogger () {
		super("com.ibm.wbiserver.migration.ics", "com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages");
		// Keeps records from being passed on to parent handlers, so only the handler added below
		// prints them.
		this.setUseParentHandlers(false);
		
		// Set up this logger to show messages
		CommandLineFormatter formatter = new CommandLineFormatter();
		AutoFlushStreamHandler ash = new AutoFlushStreamHandler(System.out, formatter);
		// The handler accepts every level, so the logger's own level, WARNING by default, decides
		// what reaches the console.
		ash.setLevel(Level.ALL);
		this.addHandler(ash);
		this.setLevel(Level.WARNING); //Default
	}
	
	
    public void beginTask(String name, Object[] params, int totalWork) {
        Logger.INSTANCE.logp(Level.INFO, (commandLineLoggerClass == null ? (commandLineLoggerClass = loadClass("com.ibm.wbiserver.migration.ics.logging.CommandLineLogger")) : commandLineLoggerClass).getName(), "beginTask", name, params);

    }

    public void done() {
    }

    public void internalWorked(double work) {
    }

    public boolean isCanceled() {
        return false;
    }

    public void setCanceled(boolean value) {
    }

    public void setTaskName(String name, Object[] params) {
        Logger.INSTANCE.logp(Level.INFO, (commandLineLoggerClass == null ? (commandLineLoggerClass = loadClass("com.ibm.wbiserver.migration.ics.logging.CommandLineLogger")) : commandLineLoggerClass).getName(), "setTaskName", name, params);
    }

    public void subTask(String name, Object[] params) {
        Logger.INSTANCE.logp(Level.INFO, (commandLineLoggerClass == null ? (commandLineLoggerClass = loadClass("com.ibm.wbiserver.migration.ics.logging.CommandLineLogger")) : commandLineLoggerClass).getName(), "subTask", name, params);
   }

    public void worked(int work) {
    }
    
    // Lazily resolved class object, used as the source class name in log records
    static java.lang.Class commandLineLoggerClass;

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError with the original as its cause, so
     * callers need no checked exception handling.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            java.lang.NoClassDefFoundError x = new java.lang.NoClassDefFoundError();
            x.initCause(e);
            throw x;
        }
    }

}
