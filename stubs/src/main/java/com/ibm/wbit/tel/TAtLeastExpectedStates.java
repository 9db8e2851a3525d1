// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Unlike an EMF-generated enumeration, this stub has no get(int), get(String) or VALUES.
 */
public final class TAtLeastExpectedStates extends AbstractEnumerator {

	public static final int CLAIMED = 0;

	public static final int ENDED = 1;

	public static final int SUB_TASKS_COMPLETED = 2;

	public static final TAtLeastExpectedStates CLAIMED_LITERAL = new TAtLeastExpectedStates(CLAIMED, "claimed");

	public static final TAtLeastExpectedStates ENDED_LITERAL = new TAtLeastExpectedStates(ENDED, "ended");

	public static final TAtLeastExpectedStates SUB_TASKS_COMPLETED_LITERAL = new TAtLeastExpectedStates(SUB_TASKS_COMPLETED, "subTasksCompleted");

	private TAtLeastExpectedStates(int value, String name) {
		super(value, name);
	}
}
