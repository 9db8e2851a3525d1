/*
 * Four fixed answers for when a fan-out's correlation predicate selects more than one instance, in
 * the EMF enumerator form: each constant carries an int value, a name and a literal, and get turns
 * a literal read from a program back into its constant.
 */
package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a fan-out does when several target instances correlate.
 */
public enum EventDeliveryOptionMultipleMatches implements Enumerator {
    /**
     * The values 0–3 follow declaration order, so getValue() equals ordinal(); the name and the
     * literal are the same string.
     */
    DELIVERTOALL(0, "deliverToAll", "deliverToAll"),
    DELIVERTOANY(1, "deliverToAny", "deliverToAny"),
    IGNORE(2, "ignore", "ignore"),
    TREATASERROR(3, "treatAsError", "treatAsError");

    /**
     * Aliases: each _LITERAL field is the very same constant, so == holds between them.
     */
    public static final EventDeliveryOptionMultipleMatches DELIVERTOALL_LITERAL = DELIVERTOALL;
    public static final EventDeliveryOptionMultipleMatches DELIVERTOANY_LITERAL = DELIVERTOANY;
    public static final EventDeliveryOptionMultipleMatches IGNORE_LITERAL = IGNORE;
    public static final EventDeliveryOptionMultipleMatches TREATASERROR_LITERAL = TREATASERROR;

    private final int value;

    private final String name;

    private final String literal;

    private EventDeliveryOptionMultipleMatches(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static EventDeliveryOptionMultipleMatches get(String literal) {
        // Exact, case-sensitive scan of values(): "deliverToAll" gives DELIVERTOALL, but
        // "DeliverToAll" or null gives null.
        for (EventDeliveryOptionMultipleMatches each : values()) {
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
