package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.IndexEntryInfo;

/**
 * Receives the index entries found by an index search.
 */
public interface IIndexSearchHitCollector extends IIndexHitCollector {

	/**
	 * BaseIndexEntryHitCollector calls this only for entries its search filter accepted.
	 */
	public void processMatch(IndexEntryInfo matchInfo);
}
