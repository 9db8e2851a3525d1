// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TAutonomy extends AbstractEnumerator {

	public static final int PEER = 0;

	public static final int CHILD = 1;

	public static final TAutonomy PEER_LITERAL = new TAutonomy(PEER, "peer");

	public static final TAutonomy CHILD_LITERAL = new TAutonomy(CHILD, "child");

	private TAutonomy(int value, String name) {
		super(value, name);
	}
}
