/*
 * Three fixed answers for when exactly one target instance correlates, in the EMF enumerator form.
 * Each constant's value, name and literal are fixed here, and get reads a literal back.
 */
package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a fan-out does when one target instance correlates.
 */
public enum EventDeliveryOptionOneMatch implements Enumerator {
    /**
     * The values 0–2 follow declaration order, so getValue() equals ordinal().
     */
    DELIVERTOTARGET(0, "deliverToTarget", "deliverToTarget"),
    IGNORE(1, "ignore", "ignore"),
    TREATASERROR(2, "treatAsError", "treatAsError");

    /**
     * The _LITERAL fields alias the constants themselves.
     */
    public static final EventDeliveryOptionOneMatch DELIVERTOTARGET_LITERAL = DELIVERTOTARGET;
    public static final EventDeliveryOptionOneMatch IGNORE_LITERAL = IGNORE;
    public static final EventDeliveryOptionOneMatch TREATASERROR_LITERAL = TREATASERROR;

    private final int value;

    private final String name;

    private final String literal;

    private EventDeliveryOptionOneMatch(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /** The enumerator of the given literal, or null. */
    public static EventDeliveryOptionOneMatch get(String literal) {
        // Case-sensitive scan; "ignore" gives IGNORE, while any unknown text or null gives null.
        for (EventDeliveryOptionOneMatch each : values()) {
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
