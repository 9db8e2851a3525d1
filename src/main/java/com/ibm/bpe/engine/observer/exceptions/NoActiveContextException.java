package com.ibm.bpe.engine.observer.exceptions;

/**
 * Used when no active naming context is available for JNDI lookups.
 */
public class NoActiveContextException extends CEMStateObserverPluginRuntimeException {    
    /** Copyright string */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
    /**
     * Versioned separately, like every other serializable exception in this package.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so a missing naming context surfaces to callers without declared throws.
	 */
	public NoActiveContextException(String msg) {
        super(msg);
    }

    /**
     * The cause is the naming failure that left no context available.
     */
    public NoActiveContextException(String msg, Throwable t) {
        super(msg, t);
    }
}
