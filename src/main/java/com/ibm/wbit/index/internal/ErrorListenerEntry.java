package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexErrorListener;

/**
 * An index error listener and its status (1 enabled, 0 disabled) in the
 * IndexErrorListenerManager.
 */
public class ErrorListenerEntry {

	// the listener
	IIndexErrorListener errorListener = null;

	// 1 enabled, 0 disabled; listeners are added enabled
	int status = 1;

	public ErrorListenerEntry(IIndexErrorListener listener) {
		errorListener = listener;
	}

	/**
	 * Entries are equal when they hold the same listener instance.
	 */
	public boolean equals(Object obj) {
		// Compares listeners by identity, so two distinct listeners that are equal by equals still
		// get separate entries.
		return (obj instanceof ErrorListenerEntry) && ((ErrorListenerEntry) obj).errorListener == errorListener;
	}

	public int hashCode() {
		// Matches the == used in equals. A null listener hashes to 0.
		return System.identityHashCode(errorListener);
	}
}
