/*
 * Fixed set of two SCDL attribute values, each pairing an int code with the lowercase text written
 * in the file; get(String) and get(int) map either form back to one shared constant, and VALUES
 * lists both in code order.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>DeliverAsyncAtAttribute</b>, as written in SCDL files.
 */
public final class DeliverAsyncAtAttribute extends AbstractEnumerator {
    public static final int CALL = 0;
    public static final int COMMIT = 1;

    public static final DeliverAsyncAtAttribute CALL_LITERAL = new DeliverAsyncAtAttribute(CALL, "call");
    public static final DeliverAsyncAtAttribute COMMIT_LITERAL = new DeliverAsyncAtAttribute(COMMIT, "commit");

    /**
     * Declared after the two literals so static initialization fills it with both constants rather
     * than nulls; its order, call then commit, matches the codes 0 and 1.
     */
    private static final DeliverAsyncAtAttribute[] VALUES_ARRAY = new DeliverAsyncAtAttribute[] {CALL_LITERAL, COMMIT_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Case-sensitive linear match against each literal's name: get("commit") returns
     * COMMIT_LITERAL, while "Commit", null or any other text finds no match and returns null.
     */
    public static DeliverAsyncAtAttribute get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeliverAsyncAtAttribute result = VALUES_ARRAY[i];
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code other than 0 or 1, such as 2 or -1, falls out of the switch and returns null rather
     * than throwing.
     */
    public static DeliverAsyncAtAttribute get(int value) {
        switch (value) {
            case CALL: return CALL_LITERAL;
            case COMMIT: return COMMIT_LITERAL;
        }
        return null;
    }

    private DeliverAsyncAtAttribute(int value, String name) {
        super(value, name);
    }
}
