/*
 * Enumerates the three preparation choices, "no", "yes" and "ifNeeded" with codes 0 to 2, as
 * singleton literals looked up by document name or code.
 */
package com.ibm.bpe.customactivities.dma.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>TPreparationValues</b>, as written in the documents.
 */
public final class TPreparationValues extends AbstractEnumerator {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    public static final int NO = 0;
    public static final int YES = 1;
    public static final int IF_NEEDED = 2;

    public static final TPreparationValues NO_LITERAL = new TPreparationValues(NO, "no");
    public static final TPreparationValues YES_LITERAL = new TPreparationValues(YES, "yes");
    /**
     * The document name is camel case and differs from the constant name: get("ifNeeded") finds
     * this literal, but get("IF_NEEDED") returns null.
     */
    public static final TPreparationValues IF_NEEDED_LITERAL = new TPreparationValues(IF_NEEDED, "ifNeeded");

    private static final TPreparationValues[] VALUES_ARRAY = new TPreparationValues[] {NO_LITERAL, YES_LITERAL, IF_NEEDED_LITERAL};

    /**
     * Unmodifiable view in array order, so VALUES.get(2) is IF_NEEDED_LITERAL.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TPreparationValues get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            if (VALUES_ARRAY[i].toString().equals(name)) {
                return VALUES_ARRAY[i];
            }
        }
        return null;
    }

    public static TPreparationValues get(int value) {
        switch (value) {
            case NO: return NO_LITERAL;
            case YES: return YES_LITERAL;
            case IF_NEEDED: return IF_NEEDED_LITERAL;
        }
        // Codes other than 0, 1 or 2 yield null rather than an exception.
        return null;
    }

    /**
     * Private, so these three are the only instances and == comparison holds.
     */
    private TPreparationValues(int value, String name) {
        super(value, name);
    }
}
