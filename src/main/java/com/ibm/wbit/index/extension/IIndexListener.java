package com.ibm.wbit.index.extension;

import com.ibm.wbit.index.search.IndexEntryChange;

/**
 * Listener told of changes to the index.
 */
public interface IIndexListener {

	/**
	 * An index with the given name was created.
	 */
	public void indexCreated(String indexName);

	/**
	 * Entries of the index were added, changed or removed.
	 */
	public void entriesChanged(IndexEntryChange[] changes);
}
