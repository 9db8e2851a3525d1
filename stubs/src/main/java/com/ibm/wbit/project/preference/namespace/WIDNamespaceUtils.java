// Stand-in for the IDE base's project namespace preferences (com.ibm.wbit.project.preference.namespace): a namespace as the user sees it, through the IDE's namespace helpers.
package com.ibm.wbit.project.preference.namespace;

import com.ibm.wbit.model.utils.NamespaceUtils;

public class WIDNamespaceUtils {

	public static String convertUriToNamespace(String uri) {
		return NamespaceUtils.convertUriToNamespace(uri);
	}
}
