/*
 * Fixed enumeration of the seven controller service kinds, each pairing an int code with a name.
 * The private constructor means the literals declared here are the only instances, so they can be
 * compared by identity, and both get methods map a name or code back to one of them.
 */
package com.ibm.wbit.comptest.controller.extension;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ServiceType extends AbstractEnumerator {
	
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		  " 5724-I66 " +
		  "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +
		  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		  "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern();
	
	public static final int COMMAND_PROCESSOR = 0;

	public static final int MANIPULATOR_MANAGER = 1;

	public static final int MSG_HANDLER_MANAGER = 2;

	public static final int INTERACTIVE_EVENT_MANAGER = 3;

	public static final int EMULATION_MANAGER = 4;

	public static final int INVOCATION_MANAGER = 5;

	public static final int CONTEXT_MANAGER = 6;

	/**
	 * Literals must be declared before VALUES_ARRAY so the array is filled with built objects
	 * rather than nulls during static initialization.
	 */
	public static final ServiceType COMMAND_PROCESSOR_LITERAL = new ServiceType(COMMAND_PROCESSOR, "CommandProcessor");

	public static final ServiceType MANIPULATOR_MANAGER_LITERAL = new ServiceType(MANIPULATOR_MANAGER, "ManipulatorManager");

	public static final ServiceType MSG_HANDLER_MANAGER_LITERAL = new ServiceType(MSG_HANDLER_MANAGER, "MsgHandlerManager");

	public static final ServiceType INTERACTIVE_EVENT_MANAGER_LITERAL = new ServiceType(INTERACTIVE_EVENT_MANAGER, "InteractiveEventManager");

	public static final ServiceType EMULATION_MANAGER_LITERAL = new ServiceType(EMULATION_MANAGER, "EmulationManager");

	public static final ServiceType INVOCATION_MANAGER_LITERAL = new ServiceType(INVOCATION_MANAGER, "InvocationManager");

	public static final ServiceType CONTEXT_MANAGER_LITERAL = new ServiceType(CONTEXT_MANAGER, "ContextManager");

	private static final ServiceType[] VALUES_ARRAY =
		new ServiceType[] {
			COMMAND_PROCESSOR_LITERAL,
			MANIPULATOR_MANAGER_LITERAL,
			MSG_HANDLER_MANAGER_LITERAL,
			INTERACTIVE_EVENT_MANAGER_LITERAL,
			EMULATION_MANAGER_LITERAL,
			INVOCATION_MANAGER_LITERAL,
			CONTEXT_MANAGER_LITERAL,
		};

	/**
	 * Read-only view in code order, so index i holds the literal whose value is i.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive scan on the literal name, which AbstractEnumerator returns from
	 * toString: get("EmulationManager") yields EMULATION_MANAGER_LITERAL, while an unknown or null
	 * name yields null.
	 */
	public static ServiceType get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ServiceType result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps codes 0 to 6 to their literals, so get(4) gives EMULATION_MANAGER_LITERAL; any other
	 * code returns null.
	 */
	public static ServiceType get(int value) {
		switch (value) {
			case COMMAND_PROCESSOR: return COMMAND_PROCESSOR_LITERAL;
			case MANIPULATOR_MANAGER: return MANIPULATOR_MANAGER_LITERAL;
			case MSG_HANDLER_MANAGER: return MSG_HANDLER_MANAGER_LITERAL;
			case INTERACTIVE_EVENT_MANAGER: return INTERACTIVE_EVENT_MANAGER_LITERAL;
			case EMULATION_MANAGER: return EMULATION_MANAGER_LITERAL;
			case INVOCATION_MANAGER: return INVOCATION_MANAGER_LITERAL;
			case CONTEXT_MANAGER: return CONTEXT_MANAGER_LITERAL;
		}
		return null;	
	}

	private ServiceType(int value, String name) {
		super(value, name);
	}

}
