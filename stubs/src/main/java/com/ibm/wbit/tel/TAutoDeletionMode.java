// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * No get(int), get(String) or VALUES here, unlike EMF-generated enumerations.
 */
public final class TAutoDeletionMode extends AbstractEnumerator {

	public static final int ON_COMPLETION = 0;

	public static final int ON_SUCCESSFUL_COMPLETION = 1;

	public static final TAutoDeletionMode ON_COMPLETION_LITERAL = new TAutoDeletionMode(ON_COMPLETION, "onCompletion");

	public static final TAutoDeletionMode ON_SUCCESSFUL_COMPLETION_LITERAL = new TAutoDeletionMode(ON_SUCCESSFUL_COMPLETION, "onSuccessfulCompletion");

	private TAutoDeletionMode(int value, String name) {
		super(value, name);
	}
}
