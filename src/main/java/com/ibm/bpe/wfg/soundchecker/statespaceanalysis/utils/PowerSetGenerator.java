package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class generates the power set for a given list
 *
 */
public class PowerSetGenerator {

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n"; //$NON-NLS-1$

    /**
     * Skips index 0, the empty mask, so {1, 2, 3} yields 7 subsets instead of 8.
     */
    public static <T> ArrayList<ArrayList<T>> powersetWithoutEmpty(final List<T> collection) {
        return powerset(collection, 1);
    }

    /**
     * Determines all subsets of a given set of transitions. For example {1, 2, 3} will result in:
     * {}, {1}, {2}, {3}, {1, 2}, {1, 3}, {2, 3}, {1, 2, 3}
     */
    public static <T> ArrayList<ArrayList<T>> powerset(final List<T> collection,
                                                                   final int firstIndex) {

        // One mask per subset, 2^size; more than 30 elements overflows the int and breaks the loop
        // bounds.
        int n = (int) Math.pow(2, collection.size());
        final ArrayList<ArrayList<T>> sets = new ArrayList<ArrayList<T>>(n);

        // Each i is a bitmask; a firstIndex at or above n gives an empty result.
        for (int i = firstIndex; i < n; i++) {
            // each subset
            final ArrayList<T> subset = new ArrayList<T>();
            int j = 1;

            for (int k = 0; k < collection.size(); k++) {
                // j tests bit k of i, so i = 5 (binary 101) picks elements 0 and 2, keeping list
                // order.
                if ((i & j) > 0) {

                    subset.add(collection.get(k));
                }
                j = j << 1;
            }

            sets.add(subset);
        }

        return sets;
    }

}
