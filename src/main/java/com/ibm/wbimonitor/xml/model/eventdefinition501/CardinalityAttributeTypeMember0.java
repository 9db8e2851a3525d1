/*
 * A one-member enumerator whose only literal, "unbounded", carries the int value -1. Lookup by
 * literal text or by int returns that shared instance, or null when nothing matches.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CardinalityAttributeTypeMember0 extends AbstractEnumerator {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	public static final int UNBOUNDED = -1;
	public static final CardinalityAttributeTypeMember0 UNBOUNDED_LITERAL = new CardinalityAttributeTypeMember0(UNBOUNDED, "unbounded");
	private static final CardinalityAttributeTypeMember0[] VALUES_ARRAY = new CardinalityAttributeTypeMember0[] {
		UNBOUNDED_LITERAL,
	};
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Compares against each name with case-sensitive equals, so "unbounded" matches but
	 * "Unbounded" or a null literal gives null.
	 */
	public static CardinalityAttributeTypeMember0 get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CardinalityAttributeTypeMember0 result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Only -1 maps to a literal. Every other int falls through to null.
	 */
	public static CardinalityAttributeTypeMember0 get(int value) {
		switch (value) {
			case UNBOUNDED: return UNBOUNDED_LITERAL;
		}
		return null;	
	}
	/**
	 * The constructor is private, so the constants above are the only instances and can be
	 * compared by identity.
	 */
	private CardinalityAttributeTypeMember0(int value, String name) {
		super(value, name);
	}
} //CardinalityAttributeTypeMember0
