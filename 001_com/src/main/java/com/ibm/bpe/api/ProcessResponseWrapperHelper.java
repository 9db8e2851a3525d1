/*
 * Static helpers that build a ProcessResponseWrapper and set, read or reset its application name
 * on it, so callers need not reach those wrapper methods themselves; each name helper passes a
 * null wrapper through without error.
 */
package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Gives access to the constructor and to the application name methods
 * of ProcessResponseWrapper.
 *
 */
public final class ProcessResponseWrapperHelper implements Serializable, Cloneable {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n"; //$NON-NLS-1$
	
	public static ProcessResponseWrapper createProcessResponseWrapper(Object processResponse, 
			CustomClientSettings customClientSettings, String serverName) {
		return new ProcessResponseWrapper(processResponse, customClientSettings, serverName);
	}
	
	/**
	 * Returns the same wrapper it was given, so a call can be chained; null in gives null out.
	 */
	public static ProcessResponseWrapper setApplicationName(ProcessResponseWrapper wrapper, String clientName) {
		if (wrapper != null)
			wrapper.setApplicationName(clientName);
		return wrapper;
	}

	/**
	 * A null wrapper yields null rather than an exception.
	 */
	public static String getApplicationName(ProcessResponseWrapper wrapper) {
		if (wrapper != null)
			return wrapper.getApplicationName();
		return null;
	}

	public static ProcessResponseWrapper resetApplicationName(ProcessResponseWrapper wrapper) {
		if (wrapper != null)
			wrapper.resetApplicationName();
		return wrapper;
	}
    private static final long serialVersionUID = 1L;

}
