// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Lookup is by name only, while EMF-generated enumerators also offer lookup by int value and a
 * VALUES list.
 */
public final class ResolutionScopeEnum extends AbstractEnumerator {

	public static final int PROCESS = 0;

	public static final int ACTIVITY = 1;

	public static final int DEPLOYMENT = 2;

	public static final int COMPUTED = 3;

	public static final ResolutionScopeEnum PROCESS_LITERAL = new ResolutionScopeEnum(PROCESS, "process");

	public static final ResolutionScopeEnum ACTIVITY_LITERAL = new ResolutionScopeEnum(ACTIVITY, "activity");

	public static final ResolutionScopeEnum DEPLOYMENT_LITERAL = new ResolutionScopeEnum(DEPLOYMENT, "deployment");

	public static final ResolutionScopeEnum COMPUTED_LITERAL = new ResolutionScopeEnum(COMPUTED, "computed");

	private static final ResolutionScopeEnum[] VALUES_ARRAY = { PROCESS_LITERAL, ACTIVITY_LITERAL, DEPLOYMENT_LITERAL, COMPUTED_LITERAL };

	private ResolutionScopeEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static ResolutionScopeEnum get(String name) {
		for (ResolutionScopeEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
