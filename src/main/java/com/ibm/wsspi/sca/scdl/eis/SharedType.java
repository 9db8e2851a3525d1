/*
 * Enumerates whether an outbound connection may be shared, each constant carrying an int value and
 * the literal used in documents; get turns a literal back into its constant.
 */
package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a connection is shareable.
 */
public enum SharedType implements Enumerator {
    SHAREABLE(0, "Shareable"),
    UNSHAREABLE(1, "Unshareable");

    public static final SharedType SHAREABLE_LITERAL = SHAREABLE;

    public static final SharedType UNSHAREABLE_LITERAL = UNSHAREABLE;

    private final int value;

    private final String literal;

    private SharedType(int value, String literal) {
        this.value = value;
        this.literal = literal;
    }

    /** The literal of the given name, or null. */
    public static SharedType get(String literal) {
        // Exact, case-sensitive match on the literal: "Unshareable" yields UNSHAREABLE, while
        // "unshareable" or null yields null.
        for (SharedType each : values()) {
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
     * Returns the literal "Shareable", not the Java constant name "SHAREABLE" that name() gives.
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
