// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * This stub lacks the get(int), get(String) and VALUES that EMF-generated enumerations offer.
 */
public final class TInheritedAuthorization extends AbstractEnumerator {

	public static final int ALL = 0;

	public static final int NONE = 1;

	public static final int ADMINISTRATOR = 2;

	public static final TInheritedAuthorization ALL_LITERAL = new TInheritedAuthorization(ALL, "all");

	public static final TInheritedAuthorization NONE_LITERAL = new TInheritedAuthorization(NONE, "none");

	public static final TInheritedAuthorization ADMINISTRATOR_LITERAL = new TInheritedAuthorization(ADMINISTRATOR, "administrator");

	private TInheritedAuthorization(int value, String name) {
		super(value, name);
	}
}
