/*
 * Type-safe enumeration of item kinds built on EMF AbstractEnumerator, with two shared instances
 * looked up by literal or by int code. The private constructor keeps these the only instances.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tItemKind'; get(String) takes the literal as it stands in the XML.
 */
public final class ItemKind extends AbstractEnumerator {

	/**
	 * Each code equals the literal's index in VALUES_ARRAY, so VALUES.get(1) is PHYSICAL_LITERAL
	 * with getValue() 1.
	 */
	public static final int INFORMATION = 0;
	public static final int PHYSICAL = 1;

	public static final ItemKind INFORMATION_LITERAL = new ItemKind(0, "Information");
	public static final ItemKind PHYSICAL_LITERAL = new ItemKind(1, "Physical");

	private static final ItemKind[] VALUES_ARRAY = { INFORMATION_LITERAL, PHYSICAL_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive linear scan over the literals: get("Physical") returns PHYSICAL_LITERAL,
	 * while get("physical") or get(null) returns null.
	 */
	public static ItemKind get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ItemKind result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to instances; any other code, such as 2, returns null.
	 */
	public static ItemKind get(int value) {
		switch (value) {
		case INFORMATION:
			return INFORMATION_LITERAL;
		case PHYSICAL:
			return PHYSICAL_LITERAL;
		default:
			return null;
		}
	}

	private ItemKind(int value, String name) {
		super(value, name);
	}
} // ItemKind
