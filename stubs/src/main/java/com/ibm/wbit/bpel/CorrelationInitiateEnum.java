// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the initiate attribute of a correlation.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CorrelationInitiateEnum extends AbstractEnumerator {

	public static final int YES = 0;

	public static final int JOIN = 1;

	public static final int NO = 2;

	public static final CorrelationInitiateEnum YES_LITERAL = new CorrelationInitiateEnum(YES, "yes");

	public static final CorrelationInitiateEnum JOIN_LITERAL = new CorrelationInitiateEnum(JOIN, "join");

	public static final CorrelationInitiateEnum NO_LITERAL = new CorrelationInitiateEnum(NO, "no");

	private CorrelationInitiateEnum(int value, String name) {
		super(value, name);
	}
}
