/*
 * Three-valued enumeration, None, Public and Private, built on AbstractEnumerator. Its get(String)
 * and get(int) methods map a literal or an int code to one of the shared constants and return null
 * for anything else.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tProcessType'; get(String) takes the literal as it stands in the XML.
 */
public final class ProcessType extends AbstractEnumerator {

	/**
	 * Codes 0 to 2 equal the constructor arguments and the positions in VALUES_ARRAY.
	 */
	public static final int NONE = 0;
	public static final int PUBLIC = 1;
	public static final int PRIVATE = 2;

	public static final ProcessType NONE_LITERAL = new ProcessType(0, "None");
	public static final ProcessType PUBLIC_LITERAL = new ProcessType(1, "Public");
	public static final ProcessType PRIVATE_LITERAL = new ProcessType(2, "Private");

	private static final ProcessType[] VALUES_ARRAY = { NONE_LITERAL, PUBLIC_LITERAL, PRIVATE_LITERAL };
	/**
	 * Unmodifiable list in code order, backed by VALUES_ARRAY.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal name. For example, get("Public") gives PUBLIC_LITERAL,
	 * while get("public") or get(null) gives null.
	 */
	public static ProcessType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ProcessType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(1) returns PUBLIC_LITERAL, and codes other than 0, 1 or 2 return null.
	 */
	public static ProcessType get(int value) {
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case PUBLIC:
			return PUBLIC_LITERAL;
		case PRIVATE:
			return PRIVATE_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so the three constants are the only instances and identity comparison holds.
	 */
	private ProcessType(int value, String name) {
		super(value, name);
	}
} // ProcessType
