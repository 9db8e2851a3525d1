/*
 * Maps the four relationship-direction literals to their int codes and back. The singletons are
 * fixed in VALUES_ARRAY, get(String) matches names without regard to case, and get(int) switches
 * on the codes.
 */
package com.ibm.bpe.bpmn.bpmn20;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The values of the BPMN 2.0 enumeration 'tRelationshipDirection'; get(String) takes the literal as it stands in the XML.
 */
public final class RelationshipDirection extends AbstractEnumerator {

	public static final int NONE = 0;
	public static final int FORWARD = 1;
	public static final int BACKWARD = 2;
	public static final int BOTH = 3;

	public static final RelationshipDirection NONE_LITERAL = new RelationshipDirection(0, "None");
	public static final RelationshipDirection FORWARD_LITERAL = new RelationshipDirection(1, "Forward");
	public static final RelationshipDirection BACKWARD_LITERAL = new RelationshipDirection(2, "Backward");
	public static final RelationshipDirection BOTH_LITERAL = new RelationshipDirection(3, "Both");

	/**
	 * The order matches the int values 0 to 3, which is the order in which the package adds these
	 * literals to its EEnum.
	 */
	private static final RelationshipDirection[] VALUES_ARRAY = { NONE_LITERAL, FORWARD_LITERAL, BACKWARD_LITERAL, BOTH_LITERAL };
	/**
	 * Read-only list view of the four literals.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each literal's name ignoring case, so "forward" and "FORWARD" both give
	 * FORWARD_LITERAL; an unknown name or null gives null.
	 */
	public static RelationshipDirection get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			RelationshipDirection result = VALUES_ARRAY[i];
			if (result.toString().equalsIgnoreCase(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Codes outside 0 to 3 give null rather than an exception.
	 */
	public static RelationshipDirection get(int value) {
		switch (value) {
		case NONE:
			return NONE_LITERAL;
		case FORWARD:
			return FORWARD_LITERAL;
		case BACKWARD:
			return BACKWARD_LITERAL;
		case BOTH:
			return BOTH_LITERAL;
		default:
			return null;
		}
	}

	/**
	 * Private, so these four constants are the only instances and can be compared with ==.
	 */
	private RelationshipDirection(int value, String name) {
		super(value, name);
	}
} // RelationshipDirection
