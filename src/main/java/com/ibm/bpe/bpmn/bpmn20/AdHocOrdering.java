/*
 * The two ordering literals of an ad-hoc sub-process, each a single shared instance; get(String)
 * matches the XML literal exactly and get(int) the int code, both returning null for anything
 * else.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tAdHocOrdering'; get(String) takes the literal as it stands in the XML.
 */
public final class AdHocOrdering extends AbstractEnumerator {

	public static final int PARALLEL = 0;
	public static final int SEQUENTIAL = 1;

	public static final AdHocOrdering PARALLEL_LITERAL = new AdHocOrdering(0, "Parallel");
	public static final AdHocOrdering SEQUENTIAL_LITERAL = new AdHocOrdering(1, "Sequential");

	private static final AdHocOrdering[] VALUES_ARRAY = { PARALLEL_LITERAL, SEQUENTIAL_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AdHocOrdering get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			AdHocOrdering result = VALUES_ARRAY[i];
			// toString gives the literal name, so "Parallel" matches while "parallel" returns
			// null.
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AdHocOrdering get(int value) {
		switch (value) {
		case PARALLEL:
			return PARALLEL_LITERAL;
		case SEQUENTIAL:
			return SEQUENTIAL_LITERAL;
		// Any code other than 0 or 1, for example 2, yields null.
		default:
			return null;
		}
	}

	/**
	 * Private, so the two literals are the only instances and can be compared with ==.
	 */
	private AdHocOrdering(int value, String name) {
		super(value, name);
	}
} // AdHocOrdering
