package com.ibm.ws.al.util;

/**
 * Names shared by the artifact loader and its extension bootstrap: the keys of the bootstrap
 * context and the environments a locator definition can list.
 */
public interface ALConstants {
	/**
	 * Keys of the bootstrap context. Only the class loader key is all upper case, so each name
	 * must be used exactly as written.
	 */
	public static final String BOOTSTRAP_ENVIRONMENT = "Environment";
	public static final String BOOTSTRAP_CLASSLOADER = "CLASSLOADER";
	public static final String BOOTSTRAP_EXTENSION_POINT = "ExtensionPoint";

	/**
	 * The values a locator definition's environments list can hold.
	 */
	public static final String ENVIRONMENT_RUNTIME = "Runtime";
	public static final String ENVIRONMENT_EXTENSION = "Extension";

	/** Name of the locator definition files looked up on the class path. */
	public static final String LOCATOR_FILE = "artifact.locator";

	/** Target namespace that matches every artifact. */
	public static final String ANY_NAMESPACE = "*";
}
