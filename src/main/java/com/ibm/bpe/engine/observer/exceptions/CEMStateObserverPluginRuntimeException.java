package com.ibm.bpe.engine.observer.exceptions;

/**
 * Superclass for runtime exceptions thrown by the event emitter state observer
 * plug-in.
 */
public class CEMStateObserverPluginRuntimeException extends RuntimeException {    
    /** Copyright string */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
    /**
     * Serialized form is versioned by hand, so bump this only when a field change makes old
     * serialized instances incompatible.
     */
    private static final long serialVersionUID = 1L;
    
    /** trace prefix */
    public static final String WEI_TRC_PREFIX = "ESOP";

    /** message resource file */
    public static final String WEI_MSG_FILE = 
        "com.ibm.websphere.events.sop.exceptions.SOPMessages";
    
    /**
     * The message is passed through unchanged, so callers format it before constructing.
     */
    public CEMStateObserverPluginRuntimeException(String msg) {
        super(msg);
    }

    /**
     * Keeps the cause so the original failure stays visible in the stack trace.
     */
    public CEMStateObserverPluginRuntimeException(String msg, Throwable t) {
        super(msg, t);
    }
}
