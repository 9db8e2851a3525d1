/*
 * Four fixed answers for when no target instance correlates with an event, in the EMF enumerator
 * form (int value, name, literal). get maps the literal text back to a constant, and toString
 * writes it out.
 */
package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a fan-out does when no target instance correlates.
 */
public enum EventDeliveryOptionNoMatches implements Enumerator {
    /**
     * The values 0–3 match declaration order, so getValue() equals ordinal(); the name and the
     * literal are always equal.
     */
    CREATENEWTARGET(0, "createNewTarget", "createNewTarget"),
    IGNORE(1, "ignore", "ignore"),
    RETRY(2, "retry", "retry"),
    TREATASERROR(3, "treatAsError", "treatAsError");

    /**
     * Each _LITERAL field is the same object as the constant it names.
     */
    public static final EventDeliveryOptionNoMatches CREATENEWTARGET_LITERAL = CREATENEWTARGET;
    public static final EventDeliveryOptionNoMatches IGNORE_LITERAL = IGNORE;
    public static final EventDeliveryOptionNoMatches RETRY_LITERAL = RETRY;
    public static final EventDeliveryOptionNoMatches TREATASERROR_LITERAL = TREATASERROR;

    private final int value;

    private final String name;

    private final String literal;

    private EventDeliveryOptionNoMatches(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static EventDeliveryOptionNoMatches get(String literal) {
        // Exact, case-sensitive comparison over all constants; "retry" finds RETRY, while "Retry"
        // or null finds nothing and gives null.
        for (EventDeliveryOptionNoMatches each : values()) {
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

    public String toString() {
        return literal;
    }
}
