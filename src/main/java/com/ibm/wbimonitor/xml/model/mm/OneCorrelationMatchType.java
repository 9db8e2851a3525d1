package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What an inbound event does when one instance correlates: it is delivered to it, ignored, or raises an error.
 */
public enum OneCorrelationMatchType implements Enumerator {
    /**
     * value equals declaration order here (0 to 2). RAISE_EXCEPTION is 2 here but 0 or 1 in the
     * other correlation enums, so compare constants, not values.
     */
    DELIVER_EVENT(0, "deliverEvent", "deliverEvent"),
    IGNORE(1, "ignore", "ignore"),
    RAISE_EXCEPTION(2, "raiseException", "raiseException");

    /**
     * These are aliases of the same constants, so == holds between them.
     */
    public static final OneCorrelationMatchType DELIVER_EVENT_LITERAL = DELIVER_EVENT;
    public static final OneCorrelationMatchType IGNORE_LITERAL = IGNORE;
    public static final OneCorrelationMatchType RAISE_EXCEPTION_LITERAL = RAISE_EXCEPTION;

    private final int value;

    private final String name;

    private final String literal;

    private OneCorrelationMatchType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static OneCorrelationMatchType get(String literal) {
        // Matching is exact and case-sensitive on the literal. A null or unknown literal returns
        // null.
        for (OneCorrelationMatchType each : values()) {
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
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal, so get(toString()) gives back the same constant.
     */
    public String toString() {
        return literal;
    }
}
