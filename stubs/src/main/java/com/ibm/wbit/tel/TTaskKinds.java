// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TTaskKinds extends AbstractEnumerator {

	public static final int ATASK = 0;

	public static final int HTASK = 1;

	public static final int OTASK = 2;

	public static final int PTASK = 3;

	public static final TTaskKinds ATASK_LITERAL = new TTaskKinds(ATASK, "atask");

	public static final TTaskKinds HTASK_LITERAL = new TTaskKinds(HTASK, "htask");

	public static final TTaskKinds OTASK_LITERAL = new TTaskKinds(OTASK, "otask");

	public static final TTaskKinds PTASK_LITERAL = new TTaskKinds(PTASK, "ptask");

	private TTaskKinds(int value, String name) {
		super(value, name);
	}
}
