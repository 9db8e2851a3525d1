package com.ibm.bpe.engine.observer.exceptions;

/**
 * Used to report that the event state observer plug-in is disabled.
 */
public class EventsSOPDisabledException extends CEMStateObserverPluginRuntimeException {    
    /** Copyright string */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
    /**
     * Kept at 1 until the serialized form of this class changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Signals a disabled plug-in as an unchecked exception rather than a return value.
	 */
	public EventsSOPDisabledException(String msg) {
        super(msg);
    }

    /**
     * Carries an optional underlying cause along with the disabled notice.
     */
    public EventsSOPDisabledException(String msg, Throwable t) {
        super(msg, t);
    }
}
