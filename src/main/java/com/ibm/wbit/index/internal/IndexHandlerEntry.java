package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexHandler;

/**
 * Class that represents an index handler registered
 * through the Index Extension Point. This class is 
 * used within the framework to provide details of 
 * a parsed index handler entry. 
 */
public class IndexHandlerEntry {

	private static final String copyright = "Licensed Material - Property of Acme  " + //$NON-NLS-1$
	"5724-I66 (C) Copyright Acme Holdings 2005, 2007 - All Rights " + //$NON-NLS-1$
	"Reserved. Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme Holdings."; //$NON-NLS-1$

	// status / error text for this index handler
	private String fStatusText = null;
	
	// reference to proxy for index handler instance
	//  (through this, client has access to index handler instance)
	private IndexHandlerProxy fIndexHandlerProxy = null;
	
	// reference to entry with getting base information (id,location,etc)
	BaseIndexHandlerEntry fBaseEntry = null;
	
    /**
     * Constructor.
     * 
     * @param entry
     *              Base entry class for storing "static" information
     *              about the index handler contribution.
     */
	public IndexHandlerEntry(BaseIndexHandlerEntry entry) {
		fBaseEntry = entry;
	}
	
	/**
	 * Returns if this index handler is uninitialized.
	 * 
	 * @return 
	 * 		true if uninitialized. false otherwise.
	 */
	public boolean isUninitialized() {
		// Status 0 means uninitialized, 1 valid and -1 invalid; any other value makes all three
		// checks false.
		if (fBaseEntry.status == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns if this index handler is valid.
	 * 
	 * @return 
	 * 		true if valid. false otherwise.
	 */
	public boolean isValid() {
		if (fBaseEntry.status == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns if this index handler is invalid.
	 * 
	 * @return 
	 * 		true if invalid. false otherwise.
	 */
	public boolean isInvalid() {
		if (fBaseEntry.status == -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the more detailed status text for this handler entry.
	 * Falls back to the status text of the base entry if none was set.
	 * 
	 * @return
	 * 		String containing status text.
	 */
	public String getStatusText() {
		// Text set on this entry takes precedence; setting it back to null restores the base
		// entry's text.
		String statusText = fStatusText;
		if (statusText == null) {
			statusText = fBaseEntry.statusText;
		}
		return statusText;
	}
	
	/**
	 * Sets the status text for this entry.
	 * 
	 * @param statusText
	 * 				Status text describing the index handler.
	 */
	public void setStatusText(String statusText) {
		fStatusText = statusText;
	}
	
	/**
	 * Returns if this index handler is enabled.
	 * 
	 * @return 
	 * 		true if enabled. false otherwise.
	 */
	public boolean isEnabled() {
		return fBaseEntry.enabled;
	}
	
	/**
	 * Enables this index handler.
	 */
	public void enable() {
		// The enabled flag lives on the shared base entry, so every IndexHandlerEntry wrapping the
		// same base sees the change.
		fBaseEntry.enabled = true;
	}
	
	/**
	 * Disables this index handler.
	 */
	public void disable() {
		fBaseEntry.enabled = false;
	}
	
	/**
	 * Get the index handler proxy instance
	 * for this index handler entry.
	 * 
	 * @return
	 * 		IndexHandlerProxy instance.
     *      May return null if no index handler proxy
     *      has been set.
	 */
	public IndexHandlerProxy getProxy() {
		return fIndexHandlerProxy;
	}

	/**
	 * Sets the index handler proxy instance
	 * for this index handler entry.
	 * 
	 * @param proxy
	 * 		IndexHandlerProxy instance to be set.
	 */
	public void setProxy(IndexHandlerProxy proxy) {
		fIndexHandlerProxy = proxy;
	}
	
	/**
	 * Convenience method for getting the index
	 * handler instance from the proxy.
	 * 
	 * @return 
	 * 	    IIndexHandler instance.
     *      May return null if no index handler proxy
     *      has been set on this entry.
	 */	
	public IIndexHandler getIndexHandler() {
		IIndexHandler indexHandler = null;
		if (fIndexHandlerProxy != null) {
			// Null is returned both when no proxy is set and when the proxy holds no handler.
			indexHandler = fIndexHandlerProxy.getIndexHandler(); 
		}
		return indexHandler;
	}
	
	/**
	 * Returns the handler's id.
	 * 
	 * @return
	 * 		String containing handler id.
	 */
	public String getHandlerId() {
		return fBaseEntry.handlerId;
	}

	/**
	 * Returns the id of the contributing extension.
	 * 
	 * @return
	 * 		String containing extension id.
	 */
	public String getExtensionId() {
		return fBaseEntry.extensionId;
	}

    /**
     * Returns the file types that this handler
     * is registered to handle.
     * 
     * @return 
     * 		Array of strings containing the file types.
     */
	public String[] getFileTypes() {
		// The base entry's array is returned as is, so a caller that changes it changes the base
		// entry.
		return fBaseEntry.fileTypes;
	}
	
    /**
     * Returns version string for this handler.
     * 
     * @return 
     * 		version string of handler
     */
	public String getVersion() {
		return fBaseEntry.handlerVersion;
	}
	
    /**
     * Gets indication whether or not this handler will be
     * called with output folder resources.
     * 
     * @return True if handler handles output folder resources.
     * 			False, otherwise. 
     */
	public boolean handlesOutputFolders() {
		return fBaseEntry.handlesOutputFolders;
	}
}
