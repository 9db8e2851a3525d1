/*
 * Closed set of four values, None, One, All and Complex. Each value is an AbstractEnumerator
 * instance carrying an int code and a literal name. The two static get methods map a literal
 * string or an int code back to the shared instance, and VALUES lists the instances in code order.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tMultiInstanceFlowCondition'; get(String) takes the literal as it stands in the XML.
 */
public final class MultiInstanceFlowCondition extends AbstractEnumerator {

	/**
	 * Each int code equals the first constructor argument of its literal and its index in
	 * VALUES_ARRAY, so get(int), VALUES and the literals stay aligned.
	 */
	public static final int NONE = 0;
	public static final int ONE = 1;
	public static final int ALL = 2;
	public static final int COMPLEX = 3;

	public static final MultiInstanceFlowCondition NONE_LITERAL = new MultiInstanceFlowCondition(0, "None");
	public static final MultiInstanceFlowCondition ONE_LITERAL = new MultiInstanceFlowCondition(1, "One");
	public static final MultiInstanceFlowCondition ALL_LITERAL = new MultiInstanceFlowCondition(2, "All");
	public static final MultiInstanceFlowCondition COMPLEX_LITERAL = new MultiInstanceFlowCondition(3, "Complex");

	/**
	 * The order of this array sets both the scan order of get(String) and the order of VALUES.
	 */
	private static final MultiInstanceFlowCondition[] VALUES_ARRAY = { NONE_LITERAL, ONE_LITERAL, ALL_LITERAL, COMPLEX_LITERAL };
	/**
	 * Read-only view over VALUES_ARRAY. Calls to add or remove throw
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY and compares each literal's toString() name with the argument,
	 * case-sensitively. For example, get("All") returns ALL_LITERAL, while get("all") or get(null)
	 * returns null because equals never matches them.
	 */
	public static MultiInstanceFlowCondition get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			MultiInstanceFlowCondition result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int code. For example, get(2) returns ALL_LITERAL, and any value outside 0
	 * to 3 returns null instead of throwing.
	 */
	public static MultiInstanceFlowCondition get(int value) {
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case ONE:
			return ONE_LITERAL;
		case ALL:
			return ALL_LITERAL;
		case COMPLEX:
			return COMPLEX_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so the four constants are the only instances and callers can compare values with
	 * ==.
	 */
	private MultiInstanceFlowCondition(int value, String name) {
		super(value, name);
	}
} // MultiInstanceFlowCondition
