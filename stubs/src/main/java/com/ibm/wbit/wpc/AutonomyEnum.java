// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AutonomyEnum extends AbstractEnumerator {

	public static final int PEER = 0;

	public static final int CHILD = 1;

	public static final AutonomyEnum PEER_LITERAL = new AutonomyEnum(PEER, "peer");

	public static final AutonomyEnum CHILD_LITERAL = new AutonomyEnum(CHILD, "child");

	private static final AutonomyEnum[] VALUES_ARRAY = { PEER_LITERAL, CHILD_LITERAL };

	private AutonomyEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static AutonomyEnum get(String name) {
		for (AutonomyEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
