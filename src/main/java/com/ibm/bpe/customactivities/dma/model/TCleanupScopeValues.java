/*
 * Defines a closed set of two cleanup-scope values, "activity" and "instance", each pairing an int
 * code with the name written in documents. Lookups go from either form to the shared literal, and
 * return null when nothing matches.
 */
package com.ibm.bpe.customactivities.dma.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>TCleanupScopeValues</b>, as written in the documents.
 */
public final class TCleanupScopeValues extends AbstractEnumerator {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    public static final int ACTIVITY = 0;
    public static final int INSTANCE = 1;

    public static final TCleanupScopeValues ACTIVITY_LITERAL = new TCleanupScopeValues(ACTIVITY, "activity");
    public static final TCleanupScopeValues INSTANCE_LITERAL = new TCleanupScopeValues(INSTANCE, "instance");

    /**
     * Order matters: index i holds the literal whose code is i, so VALUES lists the literals in
     * code order.
     */
    private static final TCleanupScopeValues[] VALUES_ARRAY = new TCleanupScopeValues[] {ACTIVITY_LITERAL, INSTANCE_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TCleanupScopeValues get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            // Matching uses toString, which returns the literal name; it is case-sensitive, so
            // "Instance" or null gives null.
            if (VALUES_ARRAY[i].toString().equals(name)) {
                return VALUES_ARRAY[i];
            }
        }
        return null;
    }

    public static TCleanupScopeValues get(int value) {
        switch (value) {
            case ACTIVITY: return ACTIVITY_LITERAL;
            case INSTANCE: return INSTANCE_LITERAL;
        }
        return null;
    }

    private TCleanupScopeValues(int value, String name) {
        super(value, name);
    }
}
