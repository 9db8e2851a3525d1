// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model (the owner's authorization on the task's context).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TContextAuthorizationForOwner extends AbstractEnumerator {

	public static final int NONE = 0;

	public static final int READER = 1;

	public static final TContextAuthorizationForOwner NONE_LITERAL = new TContextAuthorizationForOwner(NONE, "none");

	public static final TContextAuthorizationForOwner READER_LITERAL = new TContextAuthorizationForOwner(READER, "reader");

	private TContextAuthorizationForOwner(int value, String name) {
		super(value, name);
	}
}
