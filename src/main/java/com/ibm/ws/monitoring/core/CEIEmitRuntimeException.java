package com.ibm.ws.monitoring.core;

/**
 * Runtime exception wrapping an exception raised while emitting a CEI event.
 */
public class CEIEmitRuntimeException extends RuntimeException {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * The cause is kept, so getCause returns the emit exception.
     */
    public CEIEmitRuntimeException(Exception e) {
        super(e);
    }
}
