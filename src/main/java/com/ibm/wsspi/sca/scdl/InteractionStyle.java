/*
 * Fixed set of three interaction styles, each an int code with its lowercase SCDL text;
 * get(String) and get(int) map back to the shared constants, and VALUES lists them as sync, async,
 * any.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>InteractionStyle</b>, as written in SCDL files.
 */
public final class InteractionStyle extends AbstractEnumerator {
    public static final int SYNC = 0;
    public static final int ASYNC = 1;
    public static final int ANY = 2;

    public static final InteractionStyle SYNC_LITERAL = new InteractionStyle(SYNC, "sync");
    public static final InteractionStyle ASYNC_LITERAL = new InteractionStyle(ASYNC, "async");
    public static final InteractionStyle ANY_LITERAL = new InteractionStyle(ANY, "any");

    /**
     * Must follow the literal declarations, or static initialization would store nulls; its order
     * matches the codes 0, 1 and 2.
     */
    private static final InteractionStyle[] VALUES_ARRAY = new InteractionStyle[] {SYNC_LITERAL, ASYNC_LITERAL, ANY_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Case-sensitive scan by name: get("async") returns ASYNC_LITERAL, while "ASYNC", null or
     * unknown text returns null.
     */
    public static InteractionStyle get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            InteractionStyle result = VALUES_ARRAY[i];
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes outside 0 to 2, for example 3, return null instead of throwing.
     */
    public static InteractionStyle get(int value) {
        switch (value) {
            case SYNC: return SYNC_LITERAL;
            case ASYNC: return ASYNC_LITERAL;
            case ANY: return ANY_LITERAL;
        }
        return null;
    }

    private InteractionStyle(int value, String name) {
        super(value, name);
    }
}
