// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * This stub offers only lookup by name, while EMF-generated enumerators also look literals up by
 * int value and list them in VALUES.
 */
public final class TransactionalBehaviorEnum extends AbstractEnumerator {

	public static final int COMMIT_BEFORE = 0;

	public static final int COMMIT_AFTER = 1;

	public static final int PARTICIPATES = 2;

	public static final int REQUIRES_OWN = 3;

	public static final TransactionalBehaviorEnum COMMIT_BEFORE_LITERAL = new TransactionalBehaviorEnum(COMMIT_BEFORE, "commitBefore");

	public static final TransactionalBehaviorEnum COMMIT_AFTER_LITERAL = new TransactionalBehaviorEnum(COMMIT_AFTER, "commitAfter");

	public static final TransactionalBehaviorEnum PARTICIPATES_LITERAL = new TransactionalBehaviorEnum(PARTICIPATES, "participates");

	public static final TransactionalBehaviorEnum REQUIRES_OWN_LITERAL = new TransactionalBehaviorEnum(REQUIRES_OWN, "requiresOwn");

	private static final TransactionalBehaviorEnum[] VALUES_ARRAY = { COMMIT_BEFORE_LITERAL, COMMIT_AFTER_LITERAL, PARTICIPATES_LITERAL, REQUIRES_OWN_LITERAL };

	private TransactionalBehaviorEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static TransactionalBehaviorEnum get(String name) {
		for (TransactionalBehaviorEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
