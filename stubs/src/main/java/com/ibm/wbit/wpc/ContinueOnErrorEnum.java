// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ContinueOnErrorEnum extends AbstractEnumerator {

	public static final int YES = 0;

	public static final int NO = 1;

	public static final int INHERIT = 2;

	public static final ContinueOnErrorEnum YES_LITERAL = new ContinueOnErrorEnum(YES, "yes");

	public static final ContinueOnErrorEnum NO_LITERAL = new ContinueOnErrorEnum(NO, "no");

	public static final ContinueOnErrorEnum INHERIT_LITERAL = new ContinueOnErrorEnum(INHERIT, "inherit");

	private static final ContinueOnErrorEnum[] VALUES_ARRAY = { YES_LITERAL, NO_LITERAL, INHERIT_LITERAL };

	private ContinueOnErrorEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static ContinueOnErrorEnum get(String name) {
		for (ContinueOnErrorEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
