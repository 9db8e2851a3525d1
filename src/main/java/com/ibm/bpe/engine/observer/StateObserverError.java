package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ProcessError;

/**
 * Error raised by the state observer.
 *
 */
public class StateObserverError extends ProcessError {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n"; 

    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 0x01L;
    
    /**
     * Creates StateObserverError for unexpected exception
     */
    public StateObserverError(Throwable e) {
        super(e);
    }

    /**
     * Creates StateObserverError for the exceptions without any cause
     */
    public StateObserverError(String key, Object[] vars, String id) {
        // key, vars and id are passed unchanged to ProcessError, which formats the message.
        super( key, vars, id);
    }

    /**
     * Creates StateObserverError for the exceptions with the wrapped under cause exceptions
     */
    public StateObserverError(String key, Object[] vars, String id, Throwable t) {
        super(key, vars, id, t);
    }

}
