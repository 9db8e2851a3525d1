package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.api.ProcessException;

/**
 * The EventConsumerException is the base class for all exceptions that occur 
 * during Consumer operation. <br>
 * This class has the resource bundle 
 * com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages. 
 */
public class EventConsumerException extends ProcessException {

    /**
     * All subclasses in this package inherit the fixed bundle named in the super call below.
     */
    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Create a new Consumer ProcessException.
     * @param bundleKey - identify the text in the resource bundle
     * @param inserts - parameters of the message
     * @param msgNumber - msgNumber like CWWLG0004E - or null
     * @param exCause - cause that leads to this exception 
               or null
     */
    public EventConsumerException(String bundleKey, Object[] inserts,
            String msgNumber, Throwable exCause) {

        // Every consumer exception resolves its text from this single bundle; only the key,
        // inserts and code vary.
        super("com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages",
                bundleKey, inserts, msgNumber, exCause);
    }
}
