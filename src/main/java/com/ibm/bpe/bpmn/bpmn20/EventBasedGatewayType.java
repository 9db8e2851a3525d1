/*
 * Type-safe enumeration of the two event-based gateway kinds, each pairing an int code with its
 * XML literal. Lookups go by literal or by code and return null for unknown input.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tEventBasedGatewayType'; get(String) takes the literal as it stands in the XML.
 */
public final class EventBasedGatewayType extends AbstractEnumerator {

	public static final int EXCLUSIVE = 0;
	public static final int PARALLEL = 1;

	public static final EventBasedGatewayType EXCLUSIVE_LITERAL = new EventBasedGatewayType(0, "Exclusive");
	public static final EventBasedGatewayType PARALLEL_LITERAL = new EventBasedGatewayType(1, "Parallel");

	/**
	 * The array is in code order, so VALUES.get(0) is EXCLUSIVE_LITERAL; VALUES is a read-only
	 * view of it.
	 */
	private static final EventBasedGatewayType[] VALUES_ARRAY = { EXCLUSIVE_LITERAL, PARALLEL_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match: "Parallel" gives PARALLEL_LITERAL, while "parallel" or null gives
	 * null.
	 */
	public static EventBasedGatewayType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			EventBasedGatewayType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code other than 0 or 1 returns null.
	 */
	public static EventBasedGatewayType get(int value) {
		switch (value) {
		case EXCLUSIVE:
			return EXCLUSIVE_LITERAL;
		case PARALLEL:
			return PARALLEL_LITERAL;
		default:
			return null;
		}
	}

	private EventBasedGatewayType(int value, String name) {
		super(value, name);
	}
} // EventBasedGatewayType
