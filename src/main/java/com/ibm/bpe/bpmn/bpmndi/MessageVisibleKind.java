/*
 * Defines the two message-visibility literals as fixed instances, each pairing an int code with a
 * lowercase name, and looks one up by name or by code, returning null when nothing matches.
 */
package com.ibm.bpe.bpmn.bpmndi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MessageVisibleKind extends AbstractEnumerator {

	public static final int INITIATING = 0;
	public static final int NON_INITIATING = 1;
	public static final MessageVisibleKind INITIATING_LITERAL = new MessageVisibleKind(0, "initiating");
	public static final MessageVisibleKind NON_INITIATING_LITERAL = new MessageVisibleKind(1, "non_initiating");

	private static final MessageVisibleKind[] VALUES_ARRAY = { INITIATING_LITERAL, NON_INITIATING_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against each literal's toString name case-sensitively, so "Initiating" or null
	 * yields null rather than an exception.
	 */
	public static MessageVisibleKind get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			MessageVisibleKind result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MessageVisibleKind get(int value) {
		switch (value) {
		case INITIATING:
			return INITIATING_LITERAL;
		case NON_INITIATING:
			return NON_INITIATING_LITERAL;
		default:
			return null;
		}
	}

	private MessageVisibleKind(int value, String name) {
		super(value, name);
	}

} // MessageVisibleKind
