package com.ibm.bpe.jsf;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * This class is used to wrap the BPE Trace in order to support the use of 
 * BPE Client independent Tracing.
 * </p>
 * <p> 
 * To avoid invocation of potentially expensive trace calls, it should be
 * checked if tracing is enabled with the {@link #isTracing} flag prior to
 * invoking the tracepoints. 
 */
public class BPCJSFComponentTrace {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	/**
	 * Static trace logger for the class.
	 */
	private static TraceLogger trace = TraceLogger.newTraceLogger(BPCJSFComponentTrace.traceClass == null ? (BPCJSFComponentTrace.traceClass = classForName("com.ibm.bpe.jsf.BPCJSFComponentTrace")) : BPCJSFComponentTrace.traceClass);

	/**
	 * flag to indicate whether class has been initialized
	 */
	private static boolean isInitialized = false;

	/**
	 * Flag to check if tracing is enabled.  This should be used by all consumers
	 * of this facility prior to invoking a tracepoint to ensure no unecessary
	 * call to the tracing facility is made.
	 */
	public static boolean isTracing = trace.isLogging(null);

	/**
	 * Cached class reference used to create the trace logger.
	 */
	static Class traceClass;

	/**
	 * Method used to initialize the Trace facility.
	 * @param traceFileName Absolute or relative trace file path if file trace
	 * handler is desired.
	 * @throws IllegalStateException If the facility has already been initialized.
	 */
	public static final void initialize(String traceFileName) throws IllegalStateException {

		// Initializing twice throws instead of adding a second file handler to the same logger.
		if (isInitialized)
			throw new IllegalStateException("Tracing already initialized.");

		trace.addFileHandler(traceFileName);
		isInitialized = true;
	}

	/**
	 * Method used to de-initialize the Trace facility.
	 * @throws IllegalStateException If the facility has already been de-initialized.
	 */
	public static final void deInitialize() throws IllegalStateException {

		// Logging is switched off before the logger is destroyed, so isTracing is false once
		// teardown is done.
		if (!isInitialized)
			throw new IllegalStateException("Tracing already deinitialized.");

		// stop() runs before destroy() so the cached isTracing flag is updated while the logger
		// still exists.
		stop();
		trace.destroy();
		isInitialized = false;
	}

	/**
	 * Getter for the initialized flag.
	 * @return <code>true</code> if the facility was previously initialized.
	 */
	static final public boolean isInitialized() {
		return isInitialized;
	}

	/**
	 * Set logging to <code>true</code>
	 */
	public static final void start() {
		trace.setLogging(true);
		// Re-reading the logger keeps isTracing true to the state the logger actually reports,
		// rather than assuming the value just set.
		isTracing = trace.isLogging(null);
	}

	/**
	 * Set logging to <code>false</code>
	 */
	public static final void stop() {
		trace.setLogging(false);
		isTracing = trace.isLogging(null);
	}

	/**
	 * Update the cached logging state, for the {@link #isTracing} flag.
	 */
	public static final void refreshCachedSettings() {
		// Call this after logging has been changed outside start and stop, otherwise callers that
		// guard on isTracing may skip or make trace calls wrongly.
		isTracing = trace.isLogging(null); 
	}

	/**
	 * Log a <i>Trace.ENTRY</i> marker.
	 */
	public static final void entry() {
		trace.entry();
	}

	/**
	 * Log a <i>Trace.ENTRY</i> marker with a receiver class or method.
	 * @param receiver The class or object present at the tracepoint.
	 */
	public static final void entry(Object receiver) {
		trace.entry(receiver);
	}

	/**
	 * Log a <i>Trace.ENTRY</i> marker with a receiver and one parameter.
	 */
	public static final void entry(Object receiver,Object parm1) {
		trace.entry(receiver, parm1);
	}

	/**
	 * Log a <i>Trace.ENTRY</i> marker with an array of parameters.
	 * @param parms The parameters
	 */
	public static final void entry(Object[] parms) {
		trace.entry(parms);
	}

	/**
	 * Log a <i>Trace.EXIT</i> marker.
	 */
	public static final void exit() {
		trace.exit();
	}

	/**
	 * Log a <i>Trace.EXIT</i> marker with a return value.
	 */
	public static final void exit(Object parm1) {
		trace.exit(parm1);
	}
	/**
	 * Log a trace message of a generic type.
	 * @param eventType Type of trace event.
	 * @param message Message to trace.
	 */
	public static final void trace(TraceEventType eventType, String message) {
		trace.trace(eventType, message);
	}

	/**
	 * Log a trace message of a generic type.
	 * @param eventType Type of trace event.
	 * @param message Message to trace.
	 * @param parms The parameters to the format string.
	 */
	public static final void trace(TraceEventType eventType, String message, Object[] parms) {
		trace.trace(eventType, message, parms);
	}

	/**
	 * Log a trace message of a generic type.
	 * @param eventType Type of trace event.
	 * @param message Format message to trace.
	 * @param arg1 The first argument for the format string.
	 */
	public static final void trace(TraceEventType eventType, String message, Object arg1) {
		trace.trace(eventType, message, arg1);
	}

	/**
	 * Log a trace message of a generic type.
	 * @param eventType Type of trace event.
	 * @param message Format message to trace.
	 * @param arg1 The first argument for the format string.
	 * @param arg2 The second argument for the format string.
	 */
	public static final void trace(TraceEventType eventType, String message, Object arg1, Object arg2) {
		trace.trace(eventType, message, arg1, arg2);
	}

	/**
	 * Log a throwable.
	 * @param  eventType The eventtype to use for the trace event.
     * @param  t The Throwable to trace.
	 */
	public static final void trace(TraceEventType eventType, Throwable t) {
		trace.exception(eventType, t);
	}

	/**
	 * Resolves a class by name, rethrowing any failure unchecked.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown with no throws clause. The
	 * declared RuntimeException return type lets callers write "throw rethrow(t)", but no value is
	 * ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
