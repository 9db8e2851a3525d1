package com.ibm.wbit.br.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * How a decision table shows a condition: its values along a row or down a column.
 */
public final class Orientation extends AbstractEnumerator {

	public static final int ROW = 0;

	public static final int COLUMN = 1;

	public static final Orientation ROW_LITERAL = new Orientation(ROW, "row"); //$NON-NLS-1$

	public static final Orientation COLUMN_LITERAL = new Orientation(COLUMN, "column"); //$NON-NLS-1$

	/**
	 * Kept in value order, so get(String) checks row before column.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(new Orientation[] { ROW_LITERAL, COLUMN_LITERAL }));

	private Orientation(int value, String name) {
		super(value, name);
	}

	/** The orientation of the value, or null. */
	public static Orientation get(int value) {
		// Any value other than 0 or 1 gives null.
		return value == ROW ? ROW_LITERAL : value == COLUMN ? COLUMN_LITERAL : null;
	}

	/** The orientation of the literal, or null. */
	public static Orientation get(String literal) {
		for (int i = 0; i < VALUES.size(); i++) {
			// Literals are matched case-sensitively, and a null or unknown literal gives null.
			if (((Orientation) VALUES.get(i)).getLiteral().equals(literal)) {
				return (Orientation) VALUES.get(i);
			}
		}
		return null;
	}
}
