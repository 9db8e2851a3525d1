/*
 * Lists the three uses of a destination as a Java enum that implements EMF's Enumerator. Each
 * constant carries an int value and the literal used in the model, and getName, getLiteral and
 * toString all return that literal.
 */
package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a destination is used for: sending, receiving or callbacks.
 */
public enum DestinationUsage implements Enumerator {
    SEND(0, "send"),
    RECEIVE(1, "receive"),
    CALLBACK(2, "callback");

    public static final DestinationUsage SEND_LITERAL = SEND;

    public static final DestinationUsage RECEIVE_LITERAL = RECEIVE;

    public static final DestinationUsage CALLBACK_LITERAL = CALLBACK;

    private final int value;

    private final String literal;

    private DestinationUsage(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    /** The literal of the given name, or null. */
    public static DestinationUsage get(String literal) {
        // Compares literals exactly, so "send" finds SEND, while "Send", an unknown word or null
        // finds nothing and returns null.
        for (DestinationUsage each : values()) {
            if (each.literal.equals(literal)) {
                return each;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return literal;
    }

    public String getLiteral() {
        return literal;
    }

    public String toString() {
        return literal;
    }
}
