// Stand-in for the IDE base's UI (com.ibm.wbit.ui): shows a namespace URI as the tools show namespaces (the URI itself; an empty one as "[default]").
package com.ibm.wbit.ui;

public class NamespaceUtils {

	public static String convertUriToNamespace(String uri) {
		return uri == null || uri.length() == 0 ? "[default]" : uri; //$NON-NLS-1$
	}
}
