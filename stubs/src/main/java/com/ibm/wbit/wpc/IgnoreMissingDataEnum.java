// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class IgnoreMissingDataEnum extends AbstractEnumerator {

	public static final int YES = 0;

	public static final int NO = 1;

	public static final IgnoreMissingDataEnum YES_LITERAL = new IgnoreMissingDataEnum(YES, "yes");

	public static final IgnoreMissingDataEnum NO_LITERAL = new IgnoreMissingDataEnum(NO, "no");

	private static final IgnoreMissingDataEnum[] VALUES_ARRAY = { YES_LITERAL, NO_LITERAL };

	private IgnoreMissingDataEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static IgnoreMissingDataEnum get(String name) {
		for (IgnoreMissingDataEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
