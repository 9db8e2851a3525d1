package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Pre-Java-5 style enumeration with a fixed set of shared instances. Identity comparison works
 * because the private constructor prevents any other instances.
 */
public final class AuthorizationInheritedEnum extends AbstractEnumerator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * The '<em><b>All</b></em>' literal value.
	 */
	public final static int ALL = 0;

	/**
	 * The '<em><b>Administrator</b></em>' literal value.
	 */
	public final static int ADMINISTRATOR = 1;

	/**
	 * The '<em><b>None</b></em>' literal value.
	 */
	public final static int NONE = 2;

	/**
	 * The '<em><b>All</b></em>' literal object.
	 */
	public final static AuthorizationInheritedEnum ALL_LITERAL = new AuthorizationInheritedEnum(ALL, "all"); //$NON-NLS-1$

	/**
	 * The '<em><b>Administrator</b></em>' literal object.
	 */
	public final static AuthorizationInheritedEnum ADMINISTRATOR_LITERAL = new AuthorizationInheritedEnum(ADMINISTRATOR, "administrator"); //$NON-NLS-1$

	/**
	 * The '<em><b>None</b></em>' literal object.
	 */
	public final static AuthorizationInheritedEnum NONE_LITERAL = new AuthorizationInheritedEnum(NONE, "none"); //$NON-NLS-1$

	/**
	 * An array of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	private static final AuthorizationInheritedEnum[] VALUES_ARRAY = new AuthorizationInheritedEnum[] { ALL_LITERAL, ADMINISTRATOR_LITERAL,
			NONE_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified name.
	 */
	public static AuthorizationInheritedEnum get(String name) {
		// Searches in declaration order and compares the exact, case-sensitive literal name, so
		// "All" does not match "all".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuthorizationInheritedEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		// An unknown name, or null, falls through to null here rather than an exception, so
		// callers must check the result.
		return null;
	}

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified value.
	 */
	public static AuthorizationInheritedEnum get(int value) {
		// The int codes 0 to 2 must stay in step with the constants above and with the order of
		// VALUES_ARRAY.
		switch (value) {
		case ALL:
			return ALL_LITERAL;
		case ADMINISTRATOR:
			return ADMINISTRATOR_LITERAL;
		case NONE:
			return NONE_LITERAL;
		}
		// Any code outside 0 to 2, such as 3 or -1, yields null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private AuthorizationInheritedEnum(int value, String name) {
		super(value, name);
	}

} //AuthorizationInheritedEnum
