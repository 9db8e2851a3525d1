// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TEscalationActions extends AbstractEnumerator {

	public static final int EVENT = 0;

	public static final int EMAIL = 1;

	public static final TEscalationActions EVENT_LITERAL = new TEscalationActions(EVENT, "event");

	public static final TEscalationActions EMAIL_LITERAL = new TEscalationActions(EMAIL, "email");

	private TEscalationActions(int value, String name) {
		super(value, name);
	}
}
