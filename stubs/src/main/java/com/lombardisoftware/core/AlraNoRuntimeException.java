// Stand-in for the BPM runtime's unchecked exception (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class AlraNoRuntimeException extends RuntimeException {
    public AlraNoRuntimeException(String message) { super(message); }

    public AlraNoRuntimeException(Throwable cause) { super(cause); }

    public static AlraNoRuntimeException asAlraNoRuntimeException(Throwable t) {
        return t instanceof AlraNoRuntimeException ? (AlraNoRuntimeException) t : new AlraNoRuntimeException(t);
    }
}
