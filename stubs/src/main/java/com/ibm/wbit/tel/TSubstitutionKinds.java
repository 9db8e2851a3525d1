// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * This stub lacks the get(int), get(String) and VALUES lookups that EMF-generated enumerations
 * offer.
 */
public final class TSubstitutionKinds extends AbstractEnumerator {

	public static final int NO_SUBSTITUTION = 0;

	public static final int SUBSTITUTE_USER_IF_ABSENT = 1;

	public static final int SELECT_USER_IF_PRESENT = 2;

	public static final TSubstitutionKinds NO_SUBSTITUTION_LITERAL = new TSubstitutionKinds(NO_SUBSTITUTION, "noSubstitution");

	public static final TSubstitutionKinds SUBSTITUTE_USER_IF_ABSENT_LITERAL = new TSubstitutionKinds(SUBSTITUTE_USER_IF_ABSENT, "substituteUserIfAbsent");

	public static final TSubstitutionKinds SELECT_USER_IF_PRESENT_LITERAL = new TSubstitutionKinds(SELECT_USER_IF_PRESENT, "selectUserIfPresent");

	private TSubstitutionKinds(int value, String name) {
		super(value, name);
	}
}
