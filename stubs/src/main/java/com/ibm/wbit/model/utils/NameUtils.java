// Stand-in for the IDE base's name helpers (com.ibm.wbit.model.utils): whether a namespace the user typed can stand in an artifact (a URI with no spaces).
package com.ibm.wbit.model.utils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class NameUtils {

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
