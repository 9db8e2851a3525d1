/*
 * Fixes the three values an activity session setting can take as a closed enumeration. Each
 * literal pairs an int code with the name written in SCDL files, and the two get methods map a
 * name or a code back to its literal. The class is final and its constructor private, so these
 * three objects are its only instances.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of <b>ActivitySessionAttribute</b>, as written in SCDL files.
 */
public final class ActivitySessionAttribute extends AbstractEnumerator {
    public static final int TRUE = 0;
    public static final int FALSE = 1;
    public static final int ANY = 2;

    public static final ActivitySessionAttribute TRUE_LITERAL = new ActivitySessionAttribute(TRUE, "true");
    public static final ActivitySessionAttribute FALSE_LITERAL = new ActivitySessionAttribute(FALSE, "false");
    public static final ActivitySessionAttribute ANY_LITERAL = new ActivitySessionAttribute(ANY, "any");

    /**
     * Index i holds the literal whose int value is i, in the same order as the int constants.
     */
    private static final ActivitySessionAttribute[] VALUES_ARRAY = new ActivitySessionAttribute[] {TRUE_LITERAL, FALSE_LITERAL, ANY_LITERAL};

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ActivitySessionAttribute get(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ActivitySessionAttribute result = VALUES_ARRAY[i];
            // The match is exact and case sensitive: "any" gives ANY_LITERAL, while "ANY" or null
            // falls through to return null.
            if (result.toString().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ActivitySessionAttribute get(int value) {
        switch (value) {
            case TRUE: return TRUE_LITERAL;
            case FALSE: return FALSE_LITERAL;
            case ANY: return ANY_LITERAL;
        }
        return null;
    }

    private ActivitySessionAttribute(int value, String name) {
        super(value, name);
    }
}
