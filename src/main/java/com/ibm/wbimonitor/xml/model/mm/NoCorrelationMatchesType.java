package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What an inbound event does when no instance correlates: it is ignored, raises an error, creates a new instance, or is retried.
 */
public enum NoCorrelationMatchesType implements Enumerator {
    /**
     * value equals declaration order here (0 to 3). IGNORE is 0 here but 1 in the other two
     * correlation enums, so never compare values across them.
     */
    IGNORE(0, "ignore", "ignore"),
    RAISE_EXCEPTION(1, "raiseException", "raiseException"),
    CREATE_NEW_CONTEXT(2, "createNewContext", "createNewContext"),
    RETRY(3, "retry", "retry");

    /**
     * These are aliases of the same constants, so == holds between them.
     */
    public static final NoCorrelationMatchesType IGNORE_LITERAL = IGNORE;
    public static final NoCorrelationMatchesType RAISE_EXCEPTION_LITERAL = RAISE_EXCEPTION;
    public static final NoCorrelationMatchesType CREATE_NEW_CONTEXT_LITERAL = CREATE_NEW_CONTEXT;
    public static final NoCorrelationMatchesType RETRY_LITERAL = RETRY;

    private final int value;

    private final String name;

    private final String literal;

    private NoCorrelationMatchesType(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static NoCorrelationMatchesType get(String literal) {
        // Matching is exact and case-sensitive on the literal. A null or unknown literal returns
        // null rather than throwing.
        for (NoCorrelationMatchesType each : values()) {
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
