package com.ibm.bpe.util;

/**
 * The central trace facility singleton.
 */
public class TraceLog {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

	/**
	 * The trace logger used by this facility.
	 */
	private static TraceLogger trace = TraceLogger.newTraceLogger(TraceLog.class);
	
	private static boolean isInitialized = false;

	public static boolean isTracing = trace.isLogging(null);

	/**
	 * Initialize the trace facility during this life cycle.
	 * 
	 * @param traceFileName
	 *            the name of the trace file
	 */
	public static final void initialize(String traceFileName) throws IllegalStateException {
		if (isInitialized) {
			throw new IllegalStateException("Tracing already initialized.");
		}
		trace.addFileHandler(traceFileName);
		isInitialized = true;
	}

	/**
	 * Deinitializes the trace facility after trace is used.
	 */
	public static final void deInitialize() throws IllegalStateException {
		if (!isInitialized) {
			throw new IllegalStateException("Tracing already deinitialized.");
		}
		stop();
		trace.destroy();
		isInitialized = false;
	}
	
	/**
	 * Check if the facility has been initialized.
	 * 
	 * @return true if the facility has been initialized
	 */
	public static final boolean isInitialized() {
		return isInitialized;
	}

	/**
	 * Starts the tracing facility.
	 */
	public static final void start() {
		trace.setLogging(true);
		isTracing = trace.isLogging(null);
	}

	/**
	 * Stops tracing.
	 */
	public static final void stop() {
		trace.setLogging(false);
		isTracing = trace.isLogging(null);
	}

	/**
	 * Refresh cached setting for quick tracing performance.
	 */
	public static final void refreshCachedSettings() {
		isTracing = trace.isLogging(null);
	}

	public static final void entry() {
		trace.entry();
	}

	public static final void entry(Object parm) {
		trace.entry(parm);
	}

	public static final void entry(Object parm1, Object parm2) {
		trace.entry(parm1, parm2);
	}

	public static final void	entry(Object... args) {
		trace.entry(args);
	}

	public static final void entry(Class<?> cls, String method, String id, Object parm) {
		trace.entry(cls, method, id, parm);
	}

	public static final void exit() {
		trace.exit();
	}

	public static final void exit(Object retVal) {
		trace.exit(retVal);
	}

	public static final void exit(Class<?> cls, String method, String id, Object retVal) {
		trace.exit(cls, method, id, retVal);
	}

	public static final void trace(TraceEventType traceEventType, String traceString) {
		trace.trace(traceEventType, traceString);
	}

	public static final void trace(Class<?> cls, String method, String id, TraceEventType traceEventType, String traceString) {
		trace.trace(cls, method, id, traceEventType, traceString);
	}

	public static final void trace(TraceEventType traceEventType, String traceString, Object[] parms) {
		trace.trace(traceEventType, traceString, parms);
	}

	public static final void trace(TraceEventType traceEventType, String traceString, Object traceObject) {
		trace.trace(traceEventType, traceString, traceObject);
	}

	public static final void trace(TraceEventType traceEventType, String traceString, Object traceObject1, Object traceObject2) {
		trace.trace(traceEventType, traceString, traceObject1, traceObject2);
	}

	public static final void trace(TraceEventType traceEventType, Throwable t) {
		trace.exception(traceEventType, t);
	}
}
