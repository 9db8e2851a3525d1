package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexListener;

/**
 * The purpose of this class is to describe the status for an 
 * index listener entry.
 */
public class IndexListenerEntry {

	private static final String copyright = "Licensed Material - Property of Acme  " + //$NON-NLS-1$
	"5724-I66 (C) Copyright Acme Holdings 2005, 2007 - All Rights " + //$NON-NLS-1$
	"Reserved. Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme Holdings."; //$NON-NLS-1$

	// status indicating that the listener is enabled
	private static final int STATUS_ENABLED = 1;
	
	// status indicating that the listener is disabled
	private static final int STATUS_DISABLED = 0;

	// status of this listener
	private int fStatus = STATUS_ENABLED;
	
	// index listener instance
	private IIndexListener fIndexListener = null;
	
	// listener name
	private String fListenerName = null;
	
	// short listener name
	private String fShortListenerName = null;
	
	/**
	 * Constructor.
	 *  
	 * @param indexListener
	 * 			IIndexListener instance.
	 */
	public IndexListenerEntry(IIndexListener indexListener) {
		fIndexListener =  indexListener;
	}
	
	/**
	 * Enables this index listener.
	 */
	public void enable() {
		fStatus = STATUS_ENABLED;
	}
	
	/**
	 * Disables this index listener.
	 */
	public void disable() {
		fStatus = STATUS_DISABLED;
	}
	
	/**
	 * Indicates whether this listener is enabled.
	 * 
	 * @return
	 *		true if enabled. false if disabled.
	 */
	public boolean isEnabled() {
		if (fStatus == STATUS_ENABLED) {
			return true;
		}
		return false;
	}
	
	/**
	 * Gets the index listener instance.
	 * 
	 * @return
	 * 		IIndexListener instance.
	 */
	public IIndexListener getIndexListener() {
		return fIndexListener;
	}
	
	/**
	 * Gets the index listener name. This is the fully qualified
	 * name of the class that implements the IIndexListener interface.
	 * 
	 * @return
	 * 		String containing the index listener name.
	 */
	public String getListenerName() {
		if (fListenerName == null) {
			// The name is computed once and cached; a null listener makes this throw.
			fListenerName = fIndexListener.getClass().getName();
		}
		return fListenerName;
	}
	
	/**
	 * Gets the short index listener name (i.e. classname without package). 
	 * 
	 * @return
	 * 		String containing the short index listener name.
	 */
	public String getShortListenerName() {
		
		// if short name is not set, populate it
		if (fShortListenerName == null) {
			String className = getListenerName();
			// A name with no dot, such as a class in the default package, is used unchanged; for
			// example "a.b.Foo" gives "Foo".
			int index = className.lastIndexOf("."); //$NON-NLS-1$
			if (index != -1) {
				className = className.substring(index + 1);
			}
			fShortListenerName = className;
		}
		return fShortListenerName;
	}
	
	/**
	 * Overrides default to compare entries by their
	 * listener instance. Returns true if both entries
	 * hold the same listener; returns false otherwise.
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof IndexListenerEntry) {
			IndexListenerEntry entry = (IndexListenerEntry)obj;
			// Equality is by listener identity, not equals, and hashCode is not overridden, so
			// these entries should not be used as hash keys.
			if (fIndexListener == entry.fIndexListener)
				result = true;
		}
		
		return result;
	}
}
