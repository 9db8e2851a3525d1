package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Static helpers around ClientObjectWrapper; the null-tolerant methods never throw on a null
 * wrapper and just pass it back unchanged.
 */
public final class ClientObjectWrapperHelper
implements Serializable, Cloneable
{

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	// serial version uid
	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates a <code>ClientObjectWrapper</code> for the passed Object.
	 * 
	 * @param object a <code>java.lang.Object</code>, to be encapsulated by this ClientObjectWrapper
	 * @param applicationName application name representing the application module which MUST
	 *   known to the BPEContainer (e.g. the name of an installed component, a process application,
	 *   a business process, ...)
	 * 
	 * @return the created <code>ClientObjectWrapper</code>
	 */
	public static ClientObjectWrapper createClientObjectWrapper(
			Object object, String applicationName) {
		return new ClientObjectWrapper(object, applicationName);
	}
	
	/**
	 * Sets the passed application name on the passed <code>ClientObjectWrapper</code>
	 * 
	 * @param clientObjectWrapper a <code>ClientObjectWrapper</code>; null will be 
	 *   ignored
	 * @param applicationName application name representing the application module which MUST
	 *   known to the BPEContainer (e.g. the name of an installed component, a process application,
	 *   a business process, ...)
	 * 
	 * @return the passed <code>ClientObjectWrapper</code>
	 */
	public static ClientObjectWrapper setApplicationName(
			ClientObjectWrapper clientObjectWrapper,
			String applicationName) {
		// A null wrapper is returned as-is, so callers can chain this without a prior null check.
		if (clientObjectWrapper != null) {
			clientObjectWrapper.setApplicationName(applicationName);			
		}
		return clientObjectWrapper;
	}
	
	/**
	 * Gets the application name from the passed <code>ClientObjectWrapper</code>
	 * 
	 * @param clientObjectWrapper a <code>ClientObjectWrapper</code>; null will be 
	 *   ignored
	 *
	 * @return String the retrieved application name; 
	 *   null if the passed <code>ClientObjectWrapper</code> is null
	 */
	public static String getApplicationName(ClientObjectWrapper clientObjectWrapper) {
		// Null in gives null out, which callers cannot tell apart from a wrapper whose application
		// name is unset.
		if (clientObjectWrapper != null) {
			return clientObjectWrapper.getApplicationName();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Resets the application name of the passed <code>ClientObjectWrapper</code>
	 *
	 * @param clientObjectWrapper a <code>ClientObjectWrapper</code>; null will be 
	 *   ignored
	 * 
	 * @return the passed <code>ClientObjectWrapper</code>
	 */
	public static ClientObjectWrapper resetApplicationName(ClientObjectWrapper clientObjectWrapper) {
		// Same null handling as setApplicationName: nothing happens and null is returned.
		if (clientObjectWrapper != null) {
			clientObjectWrapper.resetApplicationName();			
		}
		return clientObjectWrapper;
	}
}
