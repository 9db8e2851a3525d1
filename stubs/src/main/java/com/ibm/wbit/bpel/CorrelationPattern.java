// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the pattern of a correlation (in, out, out-in).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CorrelationPattern extends AbstractEnumerator {

	public static final int IN = 0;

	public static final int OUT = 1;

	public static final int OUTIN = 2;

	public static final CorrelationPattern IN_LITERAL = new CorrelationPattern(IN, "in");

	public static final CorrelationPattern OUT_LITERAL = new CorrelationPattern(OUT, "out");

	public static final CorrelationPattern OUTIN_LITERAL = new CorrelationPattern(OUTIN, "out-in");

	private CorrelationPattern(int value, String name) {
		super(value, name);
	}
}
