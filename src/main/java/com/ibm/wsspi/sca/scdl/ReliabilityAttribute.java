/*
 * Defines the two reliability values, bestEffort and assured, as fixed instances of EMF's
 * AbstractEnumerator. Each instance pairs an int code with the literal written in SCDL, and the
 * two get methods turn a literal or a code back into the shared instance.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>ReliabilityAttribute</b>, as written in SCDL files.
 */
public final class ReliabilityAttribute extends AbstractEnumerator {
    public static final int BEST_EFFORT = 0;
    public static final int ASSURED = 1;

    public static final ReliabilityAttribute BEST_EFFORT_LITERAL = new ReliabilityAttribute(BEST_EFFORT, "bestEffort");
    public static final ReliabilityAttribute ASSURED_LITERAL = new ReliabilityAttribute(ASSURED, "assured");

    /**
     * Sets the search order for get(String); VALUES wraps this same array as a read-only list.
     */
    private static final ReliabilityAttribute[] VALUES_ARRAY = new ReliabilityAttribute[] {BEST_EFFORT_LITERAL, ASSURED_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares the argument with each literal exactly, so "assured" returns ASSURED_LITERAL, while
     * "Assured" or null falls through the loop and returns null.
     */
    public static ReliabilityAttribute get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReliabilityAttribute result = VALUES_ARRAY[i];
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps 0 to BEST_EFFORT_LITERAL and 1 to ASSURED_LITERAL; any other code, such as 2, falls out
     * of the switch and returns null.
     */
    public static ReliabilityAttribute get(int value) {
        switch (value) {
            case BEST_EFFORT: return BEST_EFFORT_LITERAL;
            case ASSURED: return ASSURED_LITERAL;
        }
        return null;
    }

    private ReliabilityAttribute(int value, String name) {
        super(value, name);
    }
}
