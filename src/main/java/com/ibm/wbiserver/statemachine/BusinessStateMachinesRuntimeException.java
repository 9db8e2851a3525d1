package com.ibm.wbiserver.statemachine;

/**
 * Unchecked failure of the business state machine runtime: an engine fault while reading a
 * modelling variable, or a template or model element that cannot be found.
 */
public class BusinessStateMachinesRuntimeException extends RuntimeException {

    /**
     * Keep this value while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    public BusinessStateMachinesRuntimeException(String message) {
        super(message);
    }

    /**
     * Wraps an engine fault; the message is taken from the cause.
     */
    public BusinessStateMachinesRuntimeException(Throwable cause) {
        super(cause);
    }
}
