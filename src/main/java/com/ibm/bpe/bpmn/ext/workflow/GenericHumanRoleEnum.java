package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Eight shared role instances, numbered 0 for processAdministrator through 7 for
 * escalationReceiver. The int codes, the literal names, VALUES_ARRAY order and the switch in
 * get(int) must all change together.
 */
public final class GenericHumanRoleEnum extends AbstractEnumerator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems Inc. 2010.\n\n";
	/**
	 * The '<em><b>Process Administrator</b></em>' literal value.
	 */
	public final static int PROCESS_ADMINISTRATOR = 0;

	/**
	 * The '<em><b>Process Reader</b></em>' literal value.
	 */
	public final static int PROCESS_READER = 1;

	/**
	 * The '<em><b>Task Administrator</b></em>' literal value.
	 */
	public final static int TASK_ADMINISTRATOR = 2;

	/**
	 * The '<em><b>Task Editor</b></em>' literal value.
	 */
	public final static int TASK_EDITOR = 3;

	/**
	 * The '<em><b>Task Reader</b></em>' literal value.
	 */
	public final static int TASK_READER = 4;

	/**
	 * The '<em><b>Task Potential Starter</b></em>' literal value.
	 */
	public final static int TASK_POTENTIAL_STARTER = 5;

	/**
	 * The '<em><b>Task Potential Instance Creator</b></em>' literal value.
	 */
	public final static int TASK_POTENTIAL_INSTANCE_CREATOR = 6;

	/**
	 * The '<em><b>Escalation Receiver</b></em>' literal value.
	 */
	public final static int ESCALATION_RECEIVER = 7;

	/**
	 * The '<em><b>Process Administrator</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum PROCESS_ADMINISTRATOR_LITERAL = new GenericHumanRoleEnum(PROCESS_ADMINISTRATOR, "processAdministrator"); //$NON-NLS-1$

	/**
	 * The '<em><b>Process Reader</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum PROCESS_READER_LITERAL = new GenericHumanRoleEnum(PROCESS_READER, "processReader"); //$NON-NLS-1$

	/**
	 * The '<em><b>Task Administrator</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum TASK_ADMINISTRATOR_LITERAL = new GenericHumanRoleEnum(TASK_ADMINISTRATOR, "taskAdministrator"); //$NON-NLS-1$

	/**
	 * The '<em><b>Task Editor</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum TASK_EDITOR_LITERAL = new GenericHumanRoleEnum(TASK_EDITOR, "taskEditor"); //$NON-NLS-1$

	/**
	 * The '<em><b>Task Reader</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum TASK_READER_LITERAL = new GenericHumanRoleEnum(TASK_READER, "taskReader"); //$NON-NLS-1$

	/**
	 * The '<em><b>Task Potential Starter</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum TASK_POTENTIAL_STARTER_LITERAL = new GenericHumanRoleEnum(TASK_POTENTIAL_STARTER, "taskPotentialStarter"); //$NON-NLS-1$

	/**
	 * The '<em><b>Task Potential Instance Creator</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum TASK_POTENTIAL_INSTANCE_CREATOR_LITERAL = new GenericHumanRoleEnum(TASK_POTENTIAL_INSTANCE_CREATOR,
			"taskPotentialInstanceCreator"); //$NON-NLS-1$

	/**
	 * The '<em><b>Escalation Receiver</b></em>' literal object.
	 */
	public final static GenericHumanRoleEnum ESCALATION_RECEIVER_LITERAL = new GenericHumanRoleEnum(ESCALATION_RECEIVER, "escalationReceiver"); //$NON-NLS-1$

	/**
	 * An array of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	private static final GenericHumanRoleEnum[] VALUES_ARRAY = new GenericHumanRoleEnum[] { PROCESS_ADMINISTRATOR_LITERAL, PROCESS_READER_LITERAL,
			TASK_ADMINISTRATOR_LITERAL, TASK_EDITOR_LITERAL, TASK_READER_LITERAL, TASK_POTENTIAL_STARTER_LITERAL,
			TASK_POTENTIAL_INSTANCE_CREATOR_LITERAL, ESCALATION_RECEIVER_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Enumerator</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified name.
	 */
	public static GenericHumanRoleEnum get(String name) {
		// Walks the roles in declaration order and matches exact camel-case names, for example
		// "taskPotentialInstanceCreator" but not "TaskPotentialInstanceCreator".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GenericHumanRoleEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		// Returns null for names that match no role.
		return null;
	}

	/**
	 * Returns the '<em><b>Enumerator</b></em>' literal with the specified value.
	 */
	public static GenericHumanRoleEnum get(int value) {
		// Covers codes 0 to 7 only. A new role needs a new case here as well as entries in the
		// array above.
		switch (value) {
		case PROCESS_ADMINISTRATOR:
			return PROCESS_ADMINISTRATOR_LITERAL;
		case PROCESS_READER:
			return PROCESS_READER_LITERAL;
		case TASK_ADMINISTRATOR:
			return TASK_ADMINISTRATOR_LITERAL;
		case TASK_EDITOR:
			return TASK_EDITOR_LITERAL;
		case TASK_READER:
			return TASK_READER_LITERAL;
		case TASK_POTENTIAL_STARTER:
			return TASK_POTENTIAL_STARTER_LITERAL;
		case TASK_POTENTIAL_INSTANCE_CREATOR:
			return TASK_POTENTIAL_INSTANCE_CREATOR_LITERAL;
		case ESCALATION_RECEIVER:
			return ESCALATION_RECEIVER_LITERAL;
		}
		// Codes outside 0 to 7 yield null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private GenericHumanRoleEnum(int value, String name) {
		super(value, name);
	}

} //GenericHumanRoleEnum
