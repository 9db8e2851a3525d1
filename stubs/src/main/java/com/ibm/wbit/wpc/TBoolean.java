// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TBoolean extends AbstractEnumerator {

	public static final int YES = 0;

	public static final int NO = 1;

	public static final TBoolean YES_LITERAL = new TBoolean(YES, "yes");

	public static final TBoolean NO_LITERAL = new TBoolean(NO, "no");

	private TBoolean(int value, String name) {
		super(value, name);
	}
}
