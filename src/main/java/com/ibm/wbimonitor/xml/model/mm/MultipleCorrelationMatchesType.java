package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What an inbound event does when several instances correlate: it raises an error, is ignored, or is delivered to any one or to all of them.
 */
public enum MultipleCorrelationMatchesType implements Enumerator {
    /**
     * value equals declaration order here (0 to 3). IGNORE is 1 here but 0 in
     * NoCorrelationMatchesType, so never compare values across the correlation enums.
     */
    RAISE_EXCEPTION(0, "raiseException", "raiseException"),
    IGNORE(1, "ignore", "ignore"),
    DELIVER_TO_ANY(2, "deliverToAny", "deliverToAny"),
    DELIVER_TO_ALL(3, "deliverToAll", "deliverToAll");

    /**
     * These are aliases of the same constants, so == holds between them.
     */
    public static final MultipleCorrelationMatchesType RAISE_EXCEPTION_LITERAL = RAISE_EXCEPTION;
    public static final MultipleCorrelationMatchesType IGNORE_LITERAL = IGNORE;
    public static final MultipleCorrelationMatchesType DELIVER_TO_ANY_LITERAL = DELIVER_TO_ANY;
    public static final MultipleCorrelationMatchesType DELIVER_TO_ALL_LITERAL = DELIVER_TO_ALL;

    private final int value;

    private final String name;

    private final String literal;

    private MultipleCorrelationMatchesType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static MultipleCorrelationMatchesType get(String literal) {
        // Matching is exact and case-sensitive on the literal. A null or unknown literal returns
        // null rather than throwing.
        for (MultipleCorrelationMatchesType each : values()) {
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
