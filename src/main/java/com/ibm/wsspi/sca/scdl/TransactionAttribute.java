/*
 * Defines the three transaction values, global, local and any, as fixed AbstractEnumerator
 * instances. Each instance pairs an int code with its SCDL literal, and the two get methods map a
 * literal or a code back to the shared instance.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>TransactionAttribute</b>, as written in SCDL files.
 */
public final class TransactionAttribute extends AbstractEnumerator {
    public static final int GLOBAL = 0;
    public static final int LOCAL = 1;
    public static final int ANY = 2;

    public static final TransactionAttribute GLOBAL_LITERAL = new TransactionAttribute(GLOBAL, "global");
    public static final TransactionAttribute LOCAL_LITERAL = new TransactionAttribute(LOCAL, "local");
    public static final TransactionAttribute ANY_LITERAL = new TransactionAttribute(ANY, "any");

    /**
     * Sets the order in which get(String) tries the literals; VALUES exposes the same array
     * read-only.
     */
    private static final TransactionAttribute[] VALUES_ARRAY = new TransactionAttribute[] {GLOBAL_LITERAL, LOCAL_LITERAL, ANY_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Walks VALUES_ARRAY and compares each literal exactly, so "global" returns GLOBAL_LITERAL
     * while "Global" or null returns null.
     */
    public static TransactionAttribute get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TransactionAttribute result = VALUES_ARRAY[i];
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes 0, 1 and 2 map to GLOBAL_LITERAL, LOCAL_LITERAL and ANY_LITERAL; any other int, say 3,
     * returns null.
     */
    public static TransactionAttribute get(int value) {
        switch (value) {
            case GLOBAL: return GLOBAL_LITERAL;
            case LOCAL: return LOCAL_LITERAL;
            case ANY: return ANY_LITERAL;
        }
        return null;
    }

    private TransactionAttribute(int value, String name) {
        super(value, name);
    }
}
