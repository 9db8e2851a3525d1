/*
 * Lists the two ways an MQ JMS connection can reach its queue manager, as an EMF Enumerator whose
 * name and literal are the same string.
 */
package com.ibm.wsspi.sca.scdl.mqjms;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How an MQ JMS connection reaches its queue manager.
 */
public enum TransportType implements Enumerator {
    BINDINGS(0, "BINDINGS"),
    CLIENT(1, "CLIENT");

    public static final TransportType BINDINGS_LITERAL = BINDINGS;

    public static final TransportType CLIENT_LITERAL = CLIENT;

    private final int value;

    private final String literal;

    private TransportType(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    /** The literal of the given name, or null. */
    public static TransportType get(String literal) {
        // Matching is exact and case sensitive: get("CLIENT") returns CLIENT, while get("client")
        // and get(null) return null.
        for (TransportType each : values()) {
            if (each.literal.equals(literal)) {
                return each;
            }
        }
        return null;
    }

    /**
     * The numeric values 0 and 1 equal the constants' ordinals.
     */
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
