// Stand-in for the BPM runtime's checked exception (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class AlraNoException extends Exception {
    private final Object[] args;

    public AlraNoException(String key, Object[] args) {
        super(key);
        this.args = args;
    }

    public Object[] getArgs() { return args; }
}
