/*
 * Defines six participant-band literals as fixed instances pairing codes 0 to 5 with lowercase
 * names, 0 to 2 initiating and 3 to 5 non-initiating. Lookup by name scans VALUES_ARRAY, lookup by
 * code uses a switch, and both return null on no match.
 */
package com.ibm.bpe.bpmn.bpmndi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ParticipantBandKind extends AbstractEnumerator {

	public static final int TOP_INITIATING = 0;
	public static final int MIDDLE_INITIATING = 1;
	public static final int BOTTOM_INITIATING = 2;
	public static final int TOP_NON_INITIATING = 3;
	public static final int MIDDLE_NON_INITIATING = 4;
	public static final int BOTTOM_NON_INITIATING = 5;
	public static final ParticipantBandKind TOP_INITIATING_LITERAL = new ParticipantBandKind(0, "top_initiating");
	public static final ParticipantBandKind MIDDLE_INITIATING_LITERAL = new ParticipantBandKind(1, "middle_initiating");
	public static final ParticipantBandKind BOTTOM_INITIATING_LITERAL = new ParticipantBandKind(2,
			"bottom_initiating");
	public static final ParticipantBandKind TOP_NON_INITIATING_LITERAL = new ParticipantBandKind(3,
			"top_non_initiating");
	public static final ParticipantBandKind MIDDLE_NON_INITIATING_LITERAL = new ParticipantBandKind(4,
			"middle_non_initiating");
	public static final ParticipantBandKind BOTTOM_NON_INITIATING_LITERAL = new ParticipantBandKind(5,
			"bottom_non_initiating");

	/**
	 * Array order matches the codes, so VALUES.get(3) is TOP_NON_INITIATING_LITERAL; VALUES is an
	 * unmodifiable view of this array.
	 */
	private static final ParticipantBandKind[] VALUES_ARRAY = { TOP_INITIATING_LITERAL, MIDDLE_INITIATING_LITERAL,
			BOTTOM_INITIATING_LITERAL, TOP_NON_INITIATING_LITERAL, MIDDLE_NON_INITIATING_LITERAL,
			BOTTOM_NON_INITIATING_LITERAL };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact case-sensitive match: "middle_initiating" returns the code-1 literal, while
	 * "MIDDLE_INITIATING" or null returns null.
	 */
	public static ParticipantBandKind get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ParticipantBandKind result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes outside 0 to 5, such as -1 or 6, reach the default and return null, so callers must
	 * check the result.
	 */
	public static ParticipantBandKind get(int value) {
		switch (value) {
		case TOP_INITIATING:
			return TOP_INITIATING_LITERAL;
		case MIDDLE_INITIATING:
			return MIDDLE_INITIATING_LITERAL;
		case BOTTOM_INITIATING:
			return BOTTOM_INITIATING_LITERAL;
		case TOP_NON_INITIATING:
			return TOP_NON_INITIATING_LITERAL;
		case MIDDLE_NON_INITIATING:
			return MIDDLE_NON_INITIATING_LITERAL;
		case BOTTOM_NON_INITIATING:
			return BOTTOM_NON_INITIATING_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so no instances beyond the six constants can be made elsewhere, letting callers
	 * compare literals with ==.
	 */
	private ParticipantBandKind(int value, String name) {
		super(value, name);
	}

} //ParticipantBandKind
