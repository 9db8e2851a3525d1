// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AutoDeleteEnum extends AbstractEnumerator {

	public static final int YES = 0;

	public static final int NO = 1;

	public static final int ON_SUCCESSFUL_COMPLETION = 2;

	public static final AutoDeleteEnum YES_LITERAL = new AutoDeleteEnum(YES, "yes");

	public static final AutoDeleteEnum NO_LITERAL = new AutoDeleteEnum(NO, "no");

	public static final AutoDeleteEnum ON_SUCCESSFUL_COMPLETION_LITERAL = new AutoDeleteEnum(ON_SUCCESSFUL_COMPLETION, "onSuccessfulCompletion");

	private static final AutoDeleteEnum[] VALUES_ARRAY = { YES_LITERAL, NO_LITERAL, ON_SUCCESSFUL_COMPLETION_LITERAL };

	private AutoDeleteEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static AutoDeleteEnum get(String name) {
		for (AutoDeleteEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
