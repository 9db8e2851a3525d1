package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.IndexEntry;

/**
 * Receives the raw index entries found by a SearchIndexJob.
 */
public interface IIndexEntryHitCollector {

	public void begin();

	public void end();

	/**
	 * Called once per raw entry found. The implementation decides whether the entry becomes a
	 * reported match.
	 */
	public void processMatch(IndexEntry indexEntry);

	public void noMatchFound();

	public void processError(Exception originalException);
}
