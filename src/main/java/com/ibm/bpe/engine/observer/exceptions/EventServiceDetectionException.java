package com.ibm.bpe.engine.observer.exceptions;

/**
 * Used to report errors in detecting whether the event service is running.
 */
public class EventServiceDetectionException extends CEMStateObserverPluginRuntimeException {    
    /** Copyright string */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
    /**
     * Declared separately from the superclass value because each serializable class carries its
     * own version id.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so detection failures propagate without throws clauses on the callers.
	 */
	public EventServiceDetectionException(String msg) {
        super(msg);
    }

    /**
     * The cause holds the lookup failure that prevented the running check.
     */
    public EventServiceDetectionException(String msg, Throwable t) {
        super(msg, t);
    }
}
