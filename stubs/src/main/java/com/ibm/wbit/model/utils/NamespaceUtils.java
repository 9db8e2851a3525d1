// Stand-in for the IDE base's namespace helpers (com.ibm.wbit.model.utils): a namespace as the user sees it and as stored in artifacts (here the same text).
package com.ibm.wbit.model.utils;

public class NamespaceUtils {

	public static String convertNamespaceToUri(String namespace) {
		return namespace;
	}

	public static String convertUriToNamespace(String uri) {
		return uri;
	}
}
