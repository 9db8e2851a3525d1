package com.ibm.wbimonitor.ice.program;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The number of a statement of an ICE program: the 1-based positions of the statement and of its
 * enclosing statements among the contents of their parents, outermost first ("1.2.3" is the third
 * statement of the second statement of the program's first event handler).
 */
public class StatementNumber {

    private final Integer[] positions;

    public StatementNumber(Integer... positions) {
        // Every number needs a last position, which following and parent rely on.
        if (positions.length == 0) {
            throw new IllegalArgumentException("A statement number has at least one position"); //$NON-NLS-1$
        }
        // Copied so that later changes to the caller's array do not change the number.
        this.positions = positions.clone();
    }

    /** The number of its text (positions separated by dots). */
    public static StatementNumber valueOf(String text) {
        // split drops trailing empty parts, so "1.2." gives [1, 2]. An empty inner part ("1..2")
        // or empty text makes Integer.valueOf throw NumberFormatException.
        String[] parts = text.trim().split("\\."); //$NON-NLS-1$
        Integer[] positions = new Integer[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Positions are not checked, so zero and negative values are accepted.
            positions[i] = Integer.valueOf(parts[i]);
        }
        return new StatementNumber(positions);
    }

    /** The positions, outermost first. */
    public Integer[] getAsArray() {
        return positions.clone();
    }

    /** The number of the statement's first contained statement. */
    public StatementNumber firstChild() {
        List<Integer> p = new ArrayList<Integer>(Arrays.asList(positions));
        // For example, 1.2 gives 1.2.1.
        p.add(1);
        return new StatementNumber(p.toArray(new Integer[p.size()]));
    }

    /** The number of the statement the given distance after this one in its block. */
    public StatementNumber following(int distance) {
        Integer[] p = positions.clone();
        // For example, 1.2.3 with distance 2 gives 1.2.5. A negative distance is accepted and can
        // go below 1.
        p[p.length - 1] = p[p.length - 1] + distance;
        return new StatementNumber(p);
    }

    /** The number of the enclosing statement, or null for a top-level one. */
    public StatementNumber parent() {
        // For example, 1.2.3 gives 1.2, and 1 gives null.
        return positions.length == 1 ? null : new StatementNumber(Arrays.copyOf(positions, positions.length - 1));
    }

    public boolean equals(Object o) {
        // Positions are compared by value with Integer.equals, so large positions that are not
        // cached as Integers still match.
        return o instanceof StatementNumber && Arrays.equals(positions, ((StatementNumber) o).positions);
    }

    public int hashCode() {
        return Arrays.hashCode(positions);
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < positions.length; i++) {
            b.append(i == 0 ? "" : ".").append(positions[i]); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return b.toString();
    }
}
