// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * This stub lacks the get(int), get(String) and VALUES that EMF-generated enumerations offer.
 */
public final class TActivationStates extends AbstractEnumerator {

	public static final int READY = 0;

	public static final int CLAIMED = 1;

	public static final int WAITING_FOR_SUB_TASK = 2;

	public static final TActivationStates READY_LITERAL = new TActivationStates(READY, "ready");

	public static final TActivationStates CLAIMED_LITERAL = new TActivationStates(CLAIMED, "claimed");

	public static final TActivationStates WAITING_FOR_SUB_TASK_LITERAL = new TActivationStates(WAITING_FOR_SUB_TASK, "waitingForSubTask");

	private TActivationStates(int value, String name) {
		super(value, name);
	}
}
