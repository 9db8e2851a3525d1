package com.ibm.bpe.util;

import java.io.IOException;
import java.util.logging.Level;

/**
 * A base class to support tracing.
 */

public abstract class TraceLogger {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    /**
     * Represents a trace event, mapped to <code>Level.FINE</code>.
     */
    public static final TraceEventType LEVEL_FINE = new TraceEventType(
        Optional.EclipseLog._traceTypeEvent, Level.FINE);

    /**
     * TYPE_EVENT is the same instance as LEVEL_FINE, so the two names are interchangeable; the
     * same holds for the other TYPE_ constants.
     */
    public static final TraceEventType TYPE_EVENT = TraceLogger.LEVEL_FINE;

    /**
     * Represents a trace entry or exit, mapped to <code>Level.FINER</code>.
     */
    public static final TraceEventType LEVEL_FINER = new TraceEventType(
        Optional.EclipseLog._traceTypeEntryExit, Level.FINER);

    public static final TraceEventType TYPE_ENTRY_EXIT = TraceLogger.LEVEL_FINER;

    /**
     * Represents a debug trace, mapped to <code>Level.FINEST</code>.
     */
    public static final TraceEventType LEVEL_FINEST = new TraceEventType(
        Optional.EclipseLog._traceTypeDebug, Level.FINEST);

    public static final TraceEventType TYPE_DEBUG = TraceLogger.LEVEL_FINEST;

    /**
     * Returns a new trace logger. If the <code>TraceLog</code> class is given, a trace logger with
     * the id of the <code>TraceBPE</code> class is returned.
     * 
     * @param component
     *            the calling Class
     * @return the trace logger
     */
    public static TraceLogger newTraceLogger(Class<?> component)
    {
        String id = component.getName();
        // TraceLog gets the fixed id com.ibm.bpe.util.TraceBPE, while the manifest lookup below
        // still uses the TraceLog class itself.
        if (component == TraceLog.class) {
            id = "com.ibm.bpe.util.TraceBPE";
        }

        return newTraceLogger(id, component);
    }

    /**
     * Helper method to create trace logger and output the implementation title and version from
     * package manifest.
     * 
     * @param id
     *            Component name of the logger.
     * @param loggerClass
     *            Class to determine implementation title and version to be announced as tracing
     *            begins.
     * @return A new <code>TraceLogger</code> with given <code>id</code> and trace startup statement
     *         containing version info details for [loggerClass].
     */
    public static TraceLogger newTraceLogger(String id, Class<?> loggerClass)
    {
        // If the version lookup fails, the IOException is traced and the logger is still returned.
        TraceLogger logger = newTraceLogger(id, loggerClass.getName());
        try {
            logger.trace(TYPE_EVENT, "Starting trace for "
                + JavaUtilities.getImplementationTitleFromManifest(loggerClass) + " build: "
                + JavaUtilities.getImplementationVersionFromManifest(loggerClass));
        }
        catch (IOException ex) {
            logger.trace(TYPE_EVENT, "Starting trace for " + loggerClass.getName()
                + " error during retrieval of version info");
            logger.exception(TYPE_EVENT, ex);
        }
        return logger;
    }

    /**
     * Returns a new trace logger. Uses Eclipse logging as a preference, if that fails a JSR47
     * logger is returned.
     * 
     * @return the trace logger
     */
    public static TraceLogger newTraceLogger(String id, String className)
    {
        TraceLogger logger = null;

        try {
            // logger is always null at this point. The Eclipse logger is tried first, and any
            // Throwable, including errors such as linkage errors, is swallowed so that the JSR47
            // logger takes over.
            if (logger == null) {
                logger = new EclipseTraceLogger("Business Process Choreographer", id,
                                                className);
            }
        }
        catch (Throwable ignored) {
            // ignore all problems here
        }

        // fall back to JSR47
        if (logger == null) {
            // A constructor never yields null, so this method never returns null; a failure here
            // propagates to the caller.
            logger = new JSR47TraceLogger("Business Process Choreographer", id, className);
        }

        return logger;
    }

    /**
     * Calls destroy before the object is finalized.
     * 
     * @throws Throwable
     */
    @Override
    protected void finalize()
        throws Throwable
    {
        // destroy may already have been called explicitly, so overrides must tolerate being called
        // a second time.
        destroy();
        super.finalize();
    }

    /**
     * Releases the trace logger. Does nothing by default.
     */
    public void destroy()
    {
    }

    /**
     * Adds a trace file handler to the trace logger.
     * 
     * @param name
     *            the handler name
     */
    public abstract void addFileHandler(String name);

    /**
     * Configures the usage of the logger<br>
     * 
     * @param turnLoggingOn
     */
    public abstract void setLogging(boolean turnLoggingOn);

    /**
     * Returns true if logging for the given type is enabled.<br>
     * 
     * @param type
     *            the event type
     * @return true if trace entries will be logged
     */
    public abstract boolean isLogging(TraceEventType type);

    /**
     * Entry to a traceable piece of code without parameters.<br>
     */
    public void entry()
    {
        // The cast selects the array overload instead of entry(Object), so implementations of
        // entry(Object[]) must accept a null array.
        entry((Object[]) null);
    }

    /**
     * Entry to a traceable piece of code with one parameter.<br>
     */
    public void entry(Object parm1)
    {
        // Even a null argument is wrapped in a one-element array, which keeps it apart from
        // entry() with no parameters.
        entry(new Object[] { parm1 });
    }

    /**
     * Entry to a traceable piece of code with two parameters.<br>
     */
    public void entry(Object parm1, Object parm2)
    {
        entry(new Object[] { parm1, parm2 });
    }

    /**
     * Entry to a traceable piece of code with the given parameters.
     */
    public abstract void entry(Object[] parms);

    /**
     * Entry to a traceable piece of code with one parameter, identified by class, method and an
     * id.
     * 
     * @param ID
     *            The id that distinguishes this entry
     * @param parm1
     *            The parameter to trace
     */
    public void entry(Class<?> cls, String method, String ID, Object parm1)
    {
        entry(cls, method, ID, new Object[] { parm1 });
    }

    /**
     * Entry to a traceable piece of code, identified by class, method and an id.
     * 
     * @see com.ibm.bpe.util.TraceLogger#entry(java.lang.Class, java.lang.String, java.lang.String,
     *      java.lang.Object)
     */
    public abstract void entry(Class<?> cls, String method, String ID, Object[] parms);

    /** Exit from a traceable method */
    public abstract void exit();

    /** Exit from a traceable method with a return value */
    public abstract void exit(Object parm1);

    /**
     * Exit from a traceable method, identified by class, method and an id.
     */
    public abstract void exit(Class<?> cls, String method, String ID);

    /**
     * @see com.ibm.bpe.util.TraceLogger#exit(java.lang.Class, java.lang.String, java.lang.String)
     */
    public abstract void exit(Class<?> cls, String method, String ID, Object returnValue);

    /**
     * Normal flow or any other event.<br>
     * 
     * @param text
     *            - tracing text
     */
    public void trace(TraceEventType type, String text)
    {
        // The cast selects the array overload instead of trace(type, text, Object), so
        // implementations must accept a null parms array.
        trace(type, text, (Object[]) null);
    }

    /**
     * Same as <code>trace(TraceEventType type, String text)</code>, identified by class, method
     * and an id.
     */
    public abstract void trace(Class<?> cls, String method, String ID, TraceEventType type, String text);

    public void trace(TraceEventType type, String text, Object parm1)
    {
        trace(type, text, new Object[] { parm1 });
    }

    public void trace(TraceEventType type, String text, Object parm1, Object parm2)
    {
        trace(type, text, new Object[] { parm1, parm2 });
    }

    /**
     * Normal flow or any other event.<br>
     * 
     * @param text
     *            - tracing text
     * @param parms
     *            - additional tracing text parameters
     */
    public abstract void trace(TraceEventType type, String text, Object[] parms);

    /**
     * Trace exception that occured at runtime.<br>
     * 
     * @param type
     *            - the trace event type
     * @param ex
     *            - thrown exception
     */
    public abstract void exception(TraceEventType type, Throwable ex);

    /**
     * Trace exception that occured at runtime. This is similar to
     * {@link com.ibm.bpe.util.TraceLogger#exception(com.ibm.bpe.util.TraceEventType, java.lang.Throwable)}
     * but identifies the calling class, method and an id.
     * 
     * @param cls
     *            - calling class
     * @param method
     *            - calling method
     * @param ID
     *            - distinguishes this message form other similar messages
     * @param type
     *            - the trace event type
     * @param ex
     *            - thrown exception
     */
    public abstract void exception(Class<?> cls, String method, String ID, TraceEventType type,
                                   Throwable ex);

    // TRACEABLE METHOD CALL STACK

    private static boolean dontTraceMethodNames = Boolean
        .getBoolean("com.ibm.bpe.trace.noMethodNames");

    /**
     * Trace which of the traceable methods is called.<br>
     * 
     * @return the method names, or an empty string if method names are not traced
     */
    public static final String getCallingMethod(String target)
    {
        // dontTraceMethodNames is read once, at class load, from the system property
        // com.ibm.bpe.trace.noMethodNames; Boolean.getBoolean is true only for "true" in any
        // letter case. When it is set, no Throwable is created, so the cost of capturing the stack
        // is avoided.
        return (dontTraceMethodNames) ? "" : JavaUtilities
            .getStack(new Throwable(), target);
    }

    /**
     * @return The formatted method call as class.method(id)
     */
    public static final String formatCallingMethod(Class<?> cls, String method, String ID)
    {
        // Example: class com.x.Foo, method "run" and ID "7" give "com.x.Foo.run(7)". A null ID
        // prints as "null", while a null cls throws NullPointerException.
        StringBuffer rc = new StringBuffer("");

        rc.append(cls.getName()).append(".").append(method);
        rc.append("(").append(ID).append(")");

        return rc.toString();
    }

}
