// Stand-in for the application server's extension registry factory; the profile helpers look for this class to know that the server's runtime is on the class path.
package com.ibm.wsspi.extension;

public class ExtensionRegistryFactory {
	private ExtensionRegistryFactory() {
	}
}
