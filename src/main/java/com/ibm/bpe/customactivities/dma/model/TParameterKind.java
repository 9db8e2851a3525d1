/*
 * Enumerates the parameter directions "in", "out" and "inout" with codes 0, 1 and 2, each held as
 * a singleton literal found by name or by code.
 */
package com.ibm.bpe.customactivities.dma.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>TParameterKind</b>, as written in the documents.
 */
public final class TParameterKind extends AbstractEnumerator {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    public static final int IN = 0;
    public static final int OUT = 1;
    /**
     * Each code equals the literal's index in VALUES_ARRAY, so VALUES lists the literals in code
     * order.
     */
    public static final int INOUT = 2;

    public static final TParameterKind IN_LITERAL = new TParameterKind(IN, "in");
    public static final TParameterKind OUT_LITERAL = new TParameterKind(OUT, "out");
    public static final TParameterKind INOUT_LITERAL = new TParameterKind(INOUT, "inout");

    private static final TParameterKind[] VALUES_ARRAY = new TParameterKind[] {IN_LITERAL, OUT_LITERAL, INOUT_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TParameterKind get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            // Exact, case-sensitive match on the literal name: get("inout") returns INOUT_LITERAL,
            // while "INOUT" or "in_out" returns null.
            if (VALUES_ARRAY[i].toString().equals(name)) {
                return VALUES_ARRAY[i];
            }
        }
        return null;
    }

    public static TParameterKind get(int value) {
        switch (value) {
            case IN: return IN_LITERAL;
            case OUT: return OUT_LITERAL;
            case INOUT: return INOUT_LITERAL;
        }
        // Reached for any code outside 0 to 2, e.g. 3.
        return null;
    }

    private TParameterKind(int value, String name) {
        super(value, name);
    }
}
