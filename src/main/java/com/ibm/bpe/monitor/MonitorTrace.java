package com.ibm.bpe.monitor;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * Tracing related methods centralized, based on TraceLogger
 */
public class MonitorTrace
{
    public static final String COPYRIGHT = "\n\n" +
                                           "(C) Copyright IBM Corporation 2008.\n\n";

    /** Method calls for trace in the scope of BFM trace. Encapsulating TraceLogger. */
    private static TraceLogger trace = TraceLogger.newTraceLogger(MonitorTrace.class);

    /**
     * Guards initialize and deInitialize so each must be called alternately, starting with
     * initialize.
     */
    private static boolean isInitialized = false;
    
    /** Flag whether tracing is currently enabled. Use this in your code
     *  to suppress tracing calls when the trace is not enabled. This way you can
     *  avoid the tracing overhead if the trace is not enabled.
     */
    public static boolean isTracing = trace.isLogging(null);

    /**
     * Initialize the trace. Adds a file handler for the trace.
     * @param link name passed to the file handler.
     */
    public final static void initialize(final String link) throws IllegalStateException
    {
        // A second initialize without deInitialize throws and adds no second file handler.
        if (isInitialized)
        {
            // trace is already initialized.
            throw new IllegalStateException("Tracing already initialized.");
        }
        
        // add a file handler for monitor trace
        trace.addFileHandler(link);
        isInitialized = true;
    }

    /**
     * Deinitialize the trace. Stops the trace and destroys the logger resources.
     */
    public final static void deInitialize() throws IllegalStateException
    {
        // Calling deInitialize without a prior initialize throws.
        if (!isInitialized)
        {
            // trace is already deinitialized.
            throw new IllegalStateException("Tracing already deinitialized.");
        }
        
        // Stop the trace
        stop();
        
        // Destroy the logger resources.
        trace.destroy();
        // After this, initialize may be called again.
        isInitialized = false;
    }
    
    /** 
     * Whether the MonitorTrace is initialized. 
     */
    public final static boolean isInitialized()
    {
        return isInitialized;
    }
    
    /**
     * Activate Trace calls
     */
    public final static void start()
    {
        // The flag is re-read from the logger instead of being set to true, so it reflects what
        // the logger actually accepted.
        trace.setLogging(true);
        isTracing = trace.isLogging(null);
    }

    /**
     * Deactivate trace (still reachable)
     */
    public final static void stop()
    {
        trace.setLogging(false);
        isTracing = trace.isLogging(null);
    }

    /**
     * Refresh 'isTracing' flag
     * Reevaluate 'isTracing' flag after trace settings have changed
     */
    public final static void refreshCachedSettings()
    {
       isTracing = trace.isLogging(null);
    }
    

    public final static void entry()  { trace.entry(); }

    public final static void entry(Object message)  { trace.entry(message); }

    public final static void entry(Object message,Object detail)  { trace.entry(message,detail); }

    public final static void entry(Object[] parameters) { trace.entry(parameters); }

    public final static void exit()  { trace.exit(); }

    public final static void exit(Object result)  { trace.exit(result); }

    public final static void trace(TraceEventType type, String message) { trace.trace(type,message); }

    // Trace a messages with parameter array
    public final static void trace(TraceEventType type, String message, Object[] parameters)  { trace.trace(type,message,parameters); }
    
    // Trace a message with one object
    public final static void trace(TraceEventType type, String message, Object object) { trace.trace(type,message,object); }

    // Trace a message with an object and details
    public final static void trace(TraceEventType type, String message, Object object,Object details) { trace.trace(type,message,object,details); }

    // Trace a java exception
    public final static void trace(TraceEventType type, Throwable value) { trace.exception(type,value); }
}
