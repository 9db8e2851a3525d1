// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Only lookup by name is given, while EMF-generated enumerators also offer lookup by int value and
 * VALUES.
 */
public final class TypeEnum extends AbstractEnumerator {

	public static final int FORK = 0;

	public static final int IOR = 1;

	public static final int JOIN = 2;

	public static final int MERGE = 3;

	public static final int SPLIT = 4;

	public static final TypeEnum FORK_LITERAL = new TypeEnum(FORK, "fork");

	public static final TypeEnum IOR_LITERAL = new TypeEnum(IOR, "ior");

	public static final TypeEnum JOIN_LITERAL = new TypeEnum(JOIN, "join");

	public static final TypeEnum MERGE_LITERAL = new TypeEnum(MERGE, "merge");

	public static final TypeEnum SPLIT_LITERAL = new TypeEnum(SPLIT, "split");

	private static final TypeEnum[] VALUES_ARRAY = { FORK_LITERAL, IOR_LITERAL, JOIN_LITERAL, MERGE_LITERAL, SPLIT_LITERAL };

	private TypeEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static TypeEnum get(String name) {
		for (TypeEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
