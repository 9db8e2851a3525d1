package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Fixed set of three shared instances. The literal names are camel case, so onSuccessfulCompletion
 * must be matched exactly when parsing.
 */
public final class AutoDeleteEnum extends AbstractEnumerator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";

	/**
	 * The '<em><b>Yes</b></em>' literal value.
	 */
	public final static int YES = 0;

	/**
	 * The '<em><b>On Successful Completion</b></em>' literal value.
	 */
	public final static int ON_SUCCESSFUL_COMPLETION = 1;

	/**
	 * The '<em><b>No</b></em>' literal value.
	 */
	public final static int NO = 2;

	/**
	 * The '<em><b>Yes</b></em>' literal object.
	 */
	public final static AutoDeleteEnum YES_LITERAL = new AutoDeleteEnum(YES, "yes"); //$NON-NLS-1$

	/**
	 * The '<em><b>On Successful Completion</b></em>' literal object.
	 */
	public final static AutoDeleteEnum ON_SUCCESSFUL_COMPLETION_LITERAL = new AutoDeleteEnum(ON_SUCCESSFUL_COMPLETION, "onSuccessfulCompletion"); //$NON-NLS-1$

	/**
	 * The '<em><b>No</b></em>' literal object.
	 */
	public final static AutoDeleteEnum NO_LITERAL = new AutoDeleteEnum(NO, "no"); //$NON-NLS-1$

	/**
	 * An array of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	private static final AutoDeleteEnum[] VALUES_ARRAY = new AutoDeleteEnum[] { YES_LITERAL, ON_SUCCESSFUL_COMPLETION_LITERAL, NO_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified name.
	 */
	public static AutoDeleteEnum get(String name) {
		// Only the exact literal string matches; "on_successful_completion" or
		// "OnSuccessfulCompletion" returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AutoDeleteEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		// Null signals an unrecognised or null name.
		return null;
	}

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified value.
	 */
	public static AutoDeleteEnum get(int value) {
		// Codes map 0 to yes, 1 to onSuccessfulCompletion and 2 to no. Renumbering would change
		// what stored integers mean.
		switch (value) {
		case YES:
			return YES_LITERAL;
		case ON_SUCCESSFUL_COMPLETION:
			return ON_SUCCESSFUL_COMPLETION_LITERAL;
		case NO:
			return NO_LITERAL;
		}
		// Out-of-range codes return null instead of throwing.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private AutoDeleteEnum(int value, String name) {
		super(value, name);
	}

} //AutoDeleteEnum
