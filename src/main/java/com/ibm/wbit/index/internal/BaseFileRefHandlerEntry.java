package com.ibm.wbit.index.internal;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * The "static" information of a file reference handler read from the indexing extension
 * point; shared by every FileRefHandlerEntry made from it.
 */
public class BaseFileRefHandlerEntry {

	// status: 0 uninitialized, 1 valid, -1 invalid
	int status = 0;

	// text explaining the status, or null
	String statusText = null;

	// the "fileRefHandler" configuration element
	IConfigurationElement configElement = null;

	// simple id of the contributing extension
	String extensionId = null;

	// QName (plug-in id, class name) of the handler, as a string
	String handlerId = null;

	// the file reference type the handler resolves
	String fileRefType = null;

	// whether the handler is enabled
	boolean enabled = true;
}
