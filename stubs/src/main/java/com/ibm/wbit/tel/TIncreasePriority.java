// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * No get(int), get(String) or VALUES here, unlike EMF-generated enumerations.
 */
public final class TIncreasePriority extends AbstractEnumerator {

	public static final int NO = 0;

	public static final int ONCE = 1;

	public static final int REPEATED = 2;

	public static final TIncreasePriority NO_LITERAL = new TIncreasePriority(NO, "no");

	public static final TIncreasePriority ONCE_LITERAL = new TIncreasePriority(ONCE, "once");

	public static final TIncreasePriority REPEATED_LITERAL = new TIncreasePriority(REPEATED, "repeated");

	private TIncreasePriority(int value, String name) {
		super(value, name);
	}
}
