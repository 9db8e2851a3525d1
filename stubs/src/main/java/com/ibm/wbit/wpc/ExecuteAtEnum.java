// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ExecuteAtEnum extends AbstractEnumerator {

	public static final int ENTRY = 0;

	public static final int EXIT = 1;

	public static final int BOTH = 2;

	public static final ExecuteAtEnum ENTRY_LITERAL = new ExecuteAtEnum(ENTRY, "entry");

	public static final ExecuteAtEnum EXIT_LITERAL = new ExecuteAtEnum(EXIT, "exit");

	public static final ExecuteAtEnum BOTH_LITERAL = new ExecuteAtEnum(BOTH, "both");

	private static final ExecuteAtEnum[] VALUES_ARRAY = { ENTRY_LITERAL, EXIT_LITERAL, BOTH_LITERAL };

	private ExecuteAtEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static ExecuteAtEnum get(String name) {
		for (ExecuteAtEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
