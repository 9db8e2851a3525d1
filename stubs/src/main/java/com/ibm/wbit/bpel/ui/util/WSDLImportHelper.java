// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): the Java package of a namespace.
package com.ibm.wbit.bpel.ui.util;

public class WSDLImportHelper {

	public static String getPackageNameFromNamespaceURI(String namespace) {
		return com.ibm.etools.marshall.codegen.common.NamingUtils.getPackageNameFromNamespaceURI(namespace);
	}
}
