// Stand-in for the IDE base's UI (com.ibm.wbit.ui): shows a namespace URI as the tools show namespaces (the URI itself; an empty one as "[default]"), and back.
package com.ibm.wbit.ui;

public class NamespaceUtils {

	public static String convertUriToNamespace(String uri) {
		return uri == null || uri.length() == 0 ? "[default]" : uri; //$NON-NLS-1$
	}

	/** The URI of a namespace as shown ("[default]": the empty namespace). */
	public static String convertNamespaceToUri(String namespace) {
		return namespace == null || "[default]".equals(namespace.trim()) ? "" : namespace.trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
