/*
 * Enumerates the two schemes for matching a response to its request. They have values 0 and 1, and
 * their literals double as names and string forms.
 */
package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a response message is correlated with its request.
 */
public enum ResponseCorrelationSchemeType implements Enumerator {
    REQUEST_MSG_ID_TO_CORREL_ID(0, "RequestMsgIDToCorrelID"),
    REQUEST_CORREL_ID_TO_CORREL_ID(1, "RequestCorrelIDToCorrelID");

    public static final ResponseCorrelationSchemeType REQUEST_MSG_ID_TO_CORREL_ID_LITERAL = REQUEST_MSG_ID_TO_CORREL_ID;

    public static final ResponseCorrelationSchemeType REQUEST_CORREL_ID_TO_CORREL_ID_LITERAL = REQUEST_CORREL_ID_TO_CORREL_ID;

    private final int value;

    private final String literal;

    private ResponseCorrelationSchemeType(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    /** The literal of the given name, or null. */
    public static ResponseCorrelationSchemeType get(String literal) {
        // Matches the literal exactly, case included. For example, get("RequestMsgIDToCorrelID")
        // returns REQUEST_MSG_ID_TO_CORREL_ID, while an unknown string or null falls through to
        // return null.
        for (ResponseCorrelationSchemeType each : values()) {
            if (each.literal.equals(literal)) {
                return each;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * getName, getLiteral and toString all return the same literal.
     */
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
