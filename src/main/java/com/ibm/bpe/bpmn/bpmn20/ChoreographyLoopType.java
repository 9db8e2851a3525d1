/*
 * Type-safe enumeration of choreography loop kinds with four fixed instances, each pairing an int
 * code with the literal used in XML. Lookups go by literal or by code, and anything not defined
 * yields null.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tChoreographyLoopType'; get(String) takes the literal as it stands in the XML.
 */
public final class ChoreographyLoopType extends AbstractEnumerator {

	public static final int NONE = 0;
	public static final int STANDARD = 1;
	public static final int MULTI_INSTANCE_SEQUENTIAL = 2;
	public static final int MULTI_INSTANCE_PARALLEL = 3;

	public static final ChoreographyLoopType NONE_LITERAL = new ChoreographyLoopType(0, "None");
	public static final ChoreographyLoopType STANDARD_LITERAL = new ChoreographyLoopType(1, "Standard");
	public static final ChoreographyLoopType MULTI_INSTANCE_SEQUENTIAL_LITERAL = new ChoreographyLoopType(2, "MultiInstanceSequential");
	public static final ChoreographyLoopType MULTI_INSTANCE_PARALLEL_LITERAL = new ChoreographyLoopType(3, "MultiInstanceParallel");

	/**
	 * The array is kept in code order, so VALUES.get(i) has value i; VALUES wraps it as a
	 * read-only list.
	 */
	private static final ChoreographyLoopType[] VALUES_ARRAY = { NONE_LITERAL, STANDARD_LITERAL, MULTI_INSTANCE_SEQUENTIAL_LITERAL, MULTI_INSTANCE_PARALLEL_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive scan: "MultiInstanceParallel" returns MULTI_INSTANCE_PARALLEL_LITERAL,
	 * but "multiInstanceParallel" or null returns null.
	 */
	public static ChoreographyLoopType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ChoreographyLoopType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code to its instance, e.g. 1 gives STANDARD_LITERAL; any code outside 0 to 3 gives
	 * null.
	 */
	public static ChoreographyLoopType get(int value) {
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case STANDARD:
			return STANDARD_LITERAL;
		case MULTI_INSTANCE_SEQUENTIAL:
			return MULTI_INSTANCE_SEQUENTIAL_LITERAL;
		case MULTI_INSTANCE_PARALLEL:
			return MULTI_INSTANCE_PARALLEL_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so these four constants are the only instances and == comparison between them
	 * holds.
	 */
	private ChoreographyLoopType(int value, String name) {
		super(value, name);
	}
} // ChoreographyLoopType
