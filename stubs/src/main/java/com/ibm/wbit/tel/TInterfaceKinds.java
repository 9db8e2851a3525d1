// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Unlike an EMF-generated enumeration, this stub has no get(int), get(String) or VALUES.
 */
public final class TInterfaceKinds extends AbstractEnumerator {

	public static final int INBOUND = 0;

	public static final int OUTBOUND = 1;

	public static final int INTERNAL = 2;

	public static final TInterfaceKinds INBOUND_LITERAL = new TInterfaceKinds(INBOUND, "inbound");

	public static final TInterfaceKinds OUTBOUND_LITERAL = new TInterfaceKinds(OUTBOUND, "outbound");

	public static final TInterfaceKinds INTERNAL_LITERAL = new TInterfaceKinds(INTERNAL, "internal");

	private TInterfaceKinds(int value, String name) {
		super(value, name);
	}
}
