package com.ibm.bpe.query.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Built In Type</b></em>',
 * and utility methods for working with them.
 */
public final class BuiltInType extends AbstractEnumerator {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2008, 2012.\n\n"; //$NON-NLS-1$

	/**
	 * The '<em><b>Template</b></em>' literal value.
	 * @see #TEMPLATE_LITERAL
	 */
	public static final int TEMPLATE = 0;

	/**
	 * The '<em><b>Instance</b></em>' literal value.
	 * @see #INSTANCE_LITERAL
	 */
	public static final int INSTANCE = 1;

	/**
	 * The '<em><b>Template</b></em>' literal object.
	 * @see #TEMPLATE
	 */
	public static final BuiltInType TEMPLATE_LITERAL = new BuiltInType(TEMPLATE, "TEMPLATE");

	/**
	 * The '<em><b>Instance</b></em>' literal object.
	 * @see #INSTANCE
	 */
	public static final BuiltInType INSTANCE_LITERAL = new BuiltInType(INSTANCE, "INSTANCE");

	/**
	 * An array of all the '<em><b>Built In Type</b></em>' enumerators.
	 */
	private static final BuiltInType[] VALUES_ARRAY =
		new BuiltInType[] {
			TEMPLATE_LITERAL,
			INSTANCE_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Built In Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Built In Type</b></em>' literal with the specified literal value.
	 */
	public static BuiltInType get(String literal) {
		// Matching is exact and case-sensitive against the literal name, so "TEMPLATE" matches but
		// "template" does not; a null argument never matches.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuiltInType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null literals yield null rather than an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Built In Type</b></em>' literal with the specified integer value.
	 */
	public static BuiltInType get(int value) {
		// The cases must stay in step with the int constants above; any other value, such as 2 or
		// -1, falls through to null.
		switch (value) {
			case TEMPLATE: return TEMPLATE_LITERAL;
			case INSTANCE: return INSTANCE_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private BuiltInType(int value, String name) {
		// Each literal is built once in a static field, so instances can be compared by identity.
		super(value, name);
	}

} //BuiltInType
