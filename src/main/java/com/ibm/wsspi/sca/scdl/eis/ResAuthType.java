/*
 * Enumerates the two ways a connection's sign-on is done, each constant pairing an int value (0
 * and 1, the same as its ordinal) with the literal that appears in documents; get maps a literal
 * back to its constant, and the Enumerator getters hand out the value and the literal.
 */
package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Who signs a connection on: the container or the application.
 */
public enum ResAuthType implements Enumerator {
    CONTAINER(0, "Container"),
    APPLICATION(1, "Application");

    public static final ResAuthType CONTAINER_LITERAL = CONTAINER;

    public static final ResAuthType APPLICATION_LITERAL = APPLICATION;

    private final int value;

    private final String literal;

    private ResAuthType(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    /** The literal of the given name, or null. */
    public static ResAuthType get(String literal) {
        // Scans the constants and compares literals case-sensitively: "Application" gives
        // APPLICATION, while "application" or null matches nothing and falls through to null.
        for (ResAuthType each : values()) {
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
