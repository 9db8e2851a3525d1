package com.ibm.bpe.engine.observer.exceptions;

/**
 * Used to report errors in the values of parameters that control
 * the event emitter state observer plug-in.
 */
public class InvalidParameterException extends CEMStateObserverPluginRuntimeException {    
    /** Copyright string */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
    /**
     * Serialization version for this class, independent of the superclass's own id.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Only a message constructor exists, so no cause can be attached to a parameter error.
	 */
	public InvalidParameterException(String msg) {
        super(msg);
    }
}
