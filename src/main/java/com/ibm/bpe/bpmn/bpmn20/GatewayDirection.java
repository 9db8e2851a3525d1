/*
 * Type-safe enumeration of gateway directions built on EMF AbstractEnumerator. It has four shared
 * instances, each pairing an int code with its literal, and they are looked up by literal or by
 * code. The private constructor means no other instances exist, so instances can be compared with
 * ==.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tGatewayDirection'; get(String) takes the literal as it stands in the XML.
 */
public final class GatewayDirection extends AbstractEnumerator {

	/**
	 * Each code equals the constructor value below and the literal's index in VALUES_ARRAY. For
	 * example, VALUES.get(2) is DIVERGING_LITERAL, whose getValue() is 2.
	 */
	public static final int UNSPECIFIED = 0;
	public static final int CONVERGING = 1;
	public static final int DIVERGING = 2;
	public static final int MIXED = 3;

	public static final GatewayDirection UNSPECIFIED_LITERAL = new GatewayDirection(0, "Unspecified");
	public static final GatewayDirection CONVERGING_LITERAL = new GatewayDirection(1, "Converging");
	public static final GatewayDirection DIVERGING_LITERAL = new GatewayDirection(2, "Diverging");
	public static final GatewayDirection MIXED_LITERAL = new GatewayDirection(3, "Mixed");

	private static final GatewayDirection[] VALUES_ARRAY = { UNSPECIFIED_LITERAL, CONVERGING_LITERAL, DIVERGING_LITERAL, MIXED_LITERAL };
	/**
	 * Read-only view over the array, so calling add or set on it throws
	 * UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing each instance's toString, which AbstractEnumerator returns as the
	 * name. The match is case-sensitive: get("Mixed") gives MIXED_LITERAL, but get("mixed") or
	 * get(null) gives null.
	 */
	public static GatewayDirection get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			GatewayDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a code to its instance. Any code outside 0 to 3, such as 4 or -1, falls to default and
	 * returns null, so callers must check the result.
	 */
	public static GatewayDirection get(int value) {
		switch (value) {
		case UNSPECIFIED:
			return UNSPECIFIED_LITERAL;
		case CONVERGING:
			return CONVERGING_LITERAL;
		case DIVERGING:
			return DIVERGING_LITERAL;
		case MIXED:
			return MIXED_LITERAL;
		default:
			return null;
		}
	}

	private GatewayDirection(int value, String name) {
		super(value, name);
	}
} // GatewayDirection
