// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CompensationSphereEnum extends AbstractEnumerator {

	public static final int REQUIRED = 0;

	public static final int SUPPORTS = 1;

	public static final CompensationSphereEnum REQUIRED_LITERAL = new CompensationSphereEnum(REQUIRED, "required");

	public static final CompensationSphereEnum SUPPORTS_LITERAL = new CompensationSphereEnum(SUPPORTS, "supports");

	private static final CompensationSphereEnum[] VALUES_ARRAY = { REQUIRED_LITERAL, SUPPORTS_LITERAL };

	private CompensationSphereEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static CompensationSphereEnum get(String name) {
		for (CompensationSphereEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
