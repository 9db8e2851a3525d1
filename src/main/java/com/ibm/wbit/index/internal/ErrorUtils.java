package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QName;

/**
 * Argument checks of the index framework.  A failed check throws
 * IllegalArgumentException naming the argument.
 */
public class ErrorUtils {

	/**
	 * The argument must not be null.
	 */
	public static void assertNotNull(Object argument, String argumentName) {
		if (argument == null) {
			throw new IllegalArgumentException(argumentName + " == null"); //$NON-NLS-1$
		}
	}

	/**
	 * At least one of the two arguments must not be null.
	 */
	public static void assertBothNotNull(Object argument1, String argumentName1, Object argument2, String argumentName2) {
		// Fails only when both are null; a single null argument passes.
		if (argument1 == null && argument2 == null) {
			throw new IllegalArgumentException(argumentName1 + " == null && " + argumentName2 + " == null"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The string must not be null or empty.
	 */
	public static void assertStringHasValue(String argument, String argumentName) {
		assertNotNull(argument, argumentName);
		// Runs after the null check, so a null argument reports "== null" rather than a
		// NullPointerException.
		if (argument.length() == 0) {
			throw new IllegalArgumentException(argumentName + " is empty"); //$NON-NLS-1$
		}
	}

	/**
	 * The QName must not be null and must have a local name.
	 */
	public static void assertQNameHasValue(QName argument, String argumentName) {
		assertNotNull(argument, argumentName);
		// Only the local name is checked; a null or empty namespace passes.
		String localName = argument.getLocalName();
		if (localName == null || localName.length() == 0) {
			throw new IllegalArgumentException(argumentName + " has no local name"); //$NON-NLS-1$
		}
	}

	/**
	 * The QName, when given, must hold no wildcard characters.
	 */
	public static void assertQNameNotAny(QName argument, String argumentName) {
		// A null QName passes, so combine this with assertNotNull when the argument is required. A
		// wildcard in the namespace alone also fails.
		if (argument != null && (IndexUtils.containsWildcardCharacters(argument.getNamespace())
				|| IndexUtils.containsWildcardCharacters(argument.getLocalName()))) {
			throw new IllegalArgumentException(argumentName + " holds a wildcard: " + argument); //$NON-NLS-1$
		}
	}
}
