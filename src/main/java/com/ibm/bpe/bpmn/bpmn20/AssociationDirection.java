/*
 * Type-safe enumeration of association directions with three fixed instances, each pairing an int
 * code with its XML literal. Lookups go by literal or by code, and anything unknown yields null.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tAssociationDirection'; get(String) takes the literal as it stands in the XML.
 */
public final class AssociationDirection extends AbstractEnumerator {

	public static final int NONE = 0;
	public static final int ONE = 1;
	public static final int BOTH = 2;

	public static final AssociationDirection NONE_LITERAL = new AssociationDirection(0, "None");
	public static final AssociationDirection ONE_LITERAL = new AssociationDirection(1, "One");
	public static final AssociationDirection BOTH_LITERAL = new AssociationDirection(2, "Both");

	/**
	 * The array is in code order, so VALUES.get(i) holds the literal whose value is i; VALUES is a
	 * read-only view of it.
	 */
	private static final AssociationDirection[] VALUES_ARRAY = { NONE_LITERAL, ONE_LITERAL, BOTH_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive match on the literal name: "One" yields ONE_LITERAL, while "one" or
	 * null matches nothing and returns null.
	 */
	public static AssociationDirection get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			AssociationDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code back to its shared instance, e.g. 2 gives BOTH_LITERAL; 3 or -1 gives null, so
	 * callers must check the result.
	 */
	public static AssociationDirection get(int value) {
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case ONE:
			return ONE_LITERAL;
		case BOTH:
			return BOTH_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so these three constants stay the only instances and callers can compare them with
	 * ==.
	 */
	private AssociationDirection(int value, String name) {
		super(value, name);
	}
} // AssociationDirection
