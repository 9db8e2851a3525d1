package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexHandler;

/**
 * Class that manages a proxy layer between the 
 * framework and an index handler that is contributed
 * through the index extension point.
 */
public class IndexHandlerProxy {

	private static final String copyright = "Licensed Material - Property of Acme  " + //$NON-NLS-1$
	"5724-I66 (C) Copyright Acme Holdings 2005, 2007 - All Rights " + //$NON-NLS-1$
	"Reserved. Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme Holdings."; //$NON-NLS-1$

	// instance of the configured index handler
	private IIndexHandler fIndexHandler = null;
	
	// flag indicating whether the index handler instance was called during 
	// current processing cycle
	private boolean fCalled = false;
	
	// flag used in conjunction with call status. Indicates whether
	// the handler contributed index information on the last call
	private boolean fContributed = false;
	
	/**
	 * Constructor creating a proxy without an index handler. 
	 */
	public IndexHandlerProxy() {
		// A proxy built this way returns null from getIndexHandler until setIndexHandler is
		// called.
		this (null);
	}
	
	/**
	 * Constructor. 
	 * 
	 * @param handler
	 *            The  index handler instance that will be wrapped.
	 */
	public IndexHandlerProxy(IIndexHandler handler) {
		fIndexHandler = handler;
	}
	
	/**
	 * Returns the index handler instance for this proxy.
	 * 
	 * @return
	 * 		IIndexHandler instance.  
	 *      May return null if no index handler
	 *      has been set on this proxy.
	 */
	public IIndexHandler getIndexHandler() {
	    return fIndexHandler;
	}
	
	/**
	 * Sets the index handler instance for this proxy.
	 * 
	 * @param indexHandler
	 * 		Index handler instance to be set.
	 */
	public void setIndexHandler(IIndexHandler indexHandler) {
		fIndexHandler = indexHandler;
	}
	
    /**
	 * Gets indication if the handler was called by the 
	 * framework during the current processing cycle.
	 * 
     * @return 
     * 			true if associated handler has been called.
     *      	false if associated handler has not been called.
     */
	public boolean hasBeenCalled() {
		return fCalled;
	}
	
    /**
	 * Gets indication if the handler contributed index information
	 * into the framework on the last call. This value is only valid
	 * if a handler has 'been called'. 
	 * 
     * @return 
     * 			true if associated handler contributed info on last call.
     *      	false if associated handler did not contribute info.
     */
	public boolean contributedIndexInfo() {
		return fContributed;
	}
	
	/**
	 * Sets the call status result 
	 * 
	 * @param contributed
	 * 				True, if the handler contributed index information.
	 * 				False, otherwise.
	 */
	public void setCallStatus(boolean contributed) {
		// Recording a result always marks the handler as called, so contributedIndexInfo is
		// meaningful from then on.
		fCalled = true;
		fContributed = contributed;
	}
	
	/**
	 * Resets the call status result.
	 */
	public void resetCallStatus() {
		// Both flags are cleared together so a stale contribution is not read once a new
		// processing cycle starts.
		fCalled = false;
		fContributed = false;
	}
}
