package com.ibm.wbit.index.internal;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * The "static" information of an index handler read from the indexing extension point;
 * shared by every IndexHandlerEntry made from it.
 */
public class BaseIndexHandlerEntry {

	// status: 0 uninitialized, 1 valid, -1 invalid
	int status = 0;

	// text explaining the status, or null
	String statusText = null;

	// the "indexHandler" configuration element
	IConfigurationElement configElement = null;

	// simple id of the contributing extension
	String extensionId = null;

	// QName (plug-in id, class name) of the handler, as a string
	String handlerId = null;

	// file name patterns the handler is registered for (empty: all files)
	String[] fileTypes = new String[0];

	// version of the handler
	String handlerVersion = null;

	// whether the handler is given resources of output folders
	boolean handlesOutputFolders = true;

	// whether the handler is enabled
	boolean enabled = true;
}
