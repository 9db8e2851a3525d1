package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Two-value enumeration with shared instances. The codes run 0 for longRunning and 1 for
 * microflow.
 */
public final class ExecutionModeEnum extends AbstractEnumerator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * The '<em><b>Long Running</b></em>' literal value.
	 */
	public final static int LONG_RUNNING = 0;

	/**
	 * The '<em><b>Microflow</b></em>' literal value.
	 */
	public final static int MICROFLOW = 1;

	/**
	 * The '<em><b>Long Running</b></em>' literal object.
	 */
	public final static ExecutionModeEnum LONG_RUNNING_LITERAL = new ExecutionModeEnum(LONG_RUNNING, "longRunning"); //$NON-NLS-1$

	/**
	 * The '<em><b>Microflow</b></em>' literal object.
	 */
	public final static ExecutionModeEnum MICROFLOW_LITERAL = new ExecutionModeEnum(MICROFLOW, "microflow"); //$NON-NLS-1$

	/**
	 * An array of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	private static final ExecutionModeEnum[] VALUES_ARRAY = new ExecutionModeEnum[] { LONG_RUNNING_LITERAL, MICROFLOW_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified name.
	 */
	public static ExecutionModeEnum get(String name) {
		// Case-sensitive match on the literal name, so "longrunning" is not found.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExecutionModeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		// Unknown or null names yield null.
		return null;
	}

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified value.
	 */
	public static ExecutionModeEnum get(int value) {
		// Only codes 0 and 1 are recognised.
		switch (value) {
		case LONG_RUNNING:
			return LONG_RUNNING_LITERAL;
		case MICROFLOW:
			return MICROFLOW_LITERAL;
		}
		// Any other code returns null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ExecutionModeEnum(int value, String name) {
		super(value, name);
	}

} //ExecutionModeEnum
