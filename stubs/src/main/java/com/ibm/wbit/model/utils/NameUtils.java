// Stand-in for the IDE base's name helpers (com.ibm.wbit.model.utils): whether a namespace the user typed can stand in an artifact (a URI with no spaces), whether a name is a valid artifact name or Java identifier, with their messages.
package com.ibm.wbit.model.utils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class NameUtils {

	public static final String MESSAGE_NAME_EMPTY = "The name is empty."; //$NON-NLS-1$

	public static final String MESSAGE_NAME_INVALID = "The name is not a valid name."; //$NON-NLS-1$

	public static final String MESSAGE_ARTIFACT_EXISTS = "An artifact of this name already exists."; //$NON-NLS-1$

	/** A name: a letter or underscore, then letters, digits, '.', '-' or '_' (an XML NCName). */
	public static boolean isValidName(String name) {
		if (name == null || name.length() == 0 || !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_'))
			return false;
		for (int i = 1; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_'))
				return false;
		}
		return true;
	}

	public static boolean isJavaIdentifier(String name) {
		if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0)))
			return false;
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i)))
				return false;
		}
		return true;
	}

	public static IStatus validateNamespace(String namespace) {
		if (namespace == null || namespace.trim().length() == 0) {
			return new Status(IStatus.ERROR, "com.ibm.wbit.model.utils", "The namespace is empty."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			new java.net.URI(namespace);
		} catch (java.net.URISyntaxException e) {
			return new Status(IStatus.ERROR, "com.ibm.wbit.model.utils", "The namespace is not a valid URI: " + e.getReason()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return Status.OK_STATUS;
	}
}
