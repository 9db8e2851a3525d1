// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): an enumeration of the model.
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TSubstitutionKinds extends AbstractEnumerator {

	public static final int NO_SUBSTITUTION = 0;

	public static final TSubstitutionKinds NO_SUBSTITUTION_LITERAL = new TSubstitutionKinds(NO_SUBSTITUTION, "noSubstitution");

	private TSubstitutionKinds(int value, String name) {
		super(value, name);
	}
}
