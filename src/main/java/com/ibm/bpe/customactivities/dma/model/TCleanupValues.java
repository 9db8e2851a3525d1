/*
 * Enumerates the two cleanup switches, "no" (code 0) and "yes" (code 1), as singleton literals
 * that can be found by document name or by int code.
 */
package com.ibm.bpe.customactivities.dma.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>TCleanupValues</b>, as written in the documents.
 */
public final class TCleanupValues extends AbstractEnumerator {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    public static final int NO = 0;
    public static final int YES = 1;

    public static final TCleanupValues NO_LITERAL = new TCleanupValues(NO, "no");
    public static final TCleanupValues YES_LITERAL = new TCleanupValues(YES, "yes");

    private static final TCleanupValues[] VALUES_ARRAY = new TCleanupValues[] {NO_LITERAL, YES_LITERAL};

    /**
     * Read-only view over the array; add or set calls throw UnsupportedOperationException.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TCleanupValues get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            if (VALUES_ARRAY[i].toString().equals(name)) {
                return VALUES_ARRAY[i];
            }
        }
        return null;
    }

    /**
     * Any code other than 0 or 1, for example 2 or -1, falls through the switch and yields null.
     */
    public static TCleanupValues get(int value) {
        switch (value) {
            case NO: return NO_LITERAL;
            case YES: return YES_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the two literals are the only instances and can be compared with ==.
     */
    private TCleanupValues(int value, String name) {
        super(value, name);
    }
}
