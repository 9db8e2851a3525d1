/*
 * ProcessError counterpart of EventConsumerException: it passes the caller's label, inserts,
 * message code and cause through, with the message bundle fixed.
 */
package com.ibm.bpe.observer.eventconsumer.exception;

import com.ibm.bpe.api.ProcessError;

public class  EventConsumerError extends ProcessError {

    public static final String COPYRIGHT =
                                     "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Creates a new Consumer ProcessError using the eventconsumerPIIMessages bundle.
     */
    public EventConsumerError(String msgLabel, Object[] inserts, String msgCode,
            Throwable cause) {
        // Same bundle name that EventConsumerException fixes and StartUpBean's logger loads, so
        // errors and exceptions draw text from one bundle.
        super("com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages",
                msgLabel, inserts, msgCode, cause);
    }

}
