/*
 * Fixed set of two local transaction boundary values, each an int code with its SCDL text;
 * get(String) and get(int) map back to the shared constants, and VALUES lists them in code order.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>LocalTransactionBoundaryAttribute</b>, as written in SCDL files.
 */
public final class LocalTransactionBoundaryAttribute extends AbstractEnumerator {
    public static final int METHOD = 0;
    public static final int ACTIVITY_SESSION = 1;

    public static final LocalTransactionBoundaryAttribute METHOD_LITERAL = new LocalTransactionBoundaryAttribute(METHOD, "method");
    /**
     * Its text is camel case, so get("activitySession") matches but get("activitysession") returns
     * null.
     */
    public static final LocalTransactionBoundaryAttribute ACTIVITY_SESSION_LITERAL = new LocalTransactionBoundaryAttribute(ACTIVITY_SESSION, "activitySession");

    /**
     * Placed after both literals so static initialization fills it with them rather than nulls.
     */
    private static final LocalTransactionBoundaryAttribute[] VALUES_ARRAY = new LocalTransactionBoundaryAttribute[] {METHOD_LITERAL, ACTIVITY_SESSION_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Case-sensitive linear scan by name; null or unknown text returns null.
     */
    public static LocalTransactionBoundaryAttribute get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            LocalTransactionBoundaryAttribute result = VALUES_ARRAY[i];
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes other than 0 and 1 return null.
     */
    public static LocalTransactionBoundaryAttribute get(int value) {
        switch (value) {
            case METHOD: return METHOD_LITERAL;
            case ACTIVITY_SESSION: return ACTIVITY_SESSION_LITERAL;
        }
        return null;
    }

    private LocalTransactionBoundaryAttribute(int value, String name) {
        super(value, name);
    }
}
