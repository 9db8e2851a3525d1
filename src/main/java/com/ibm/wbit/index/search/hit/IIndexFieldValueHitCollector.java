package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.IndexEntryInfo;

/**
 * Receives the field values (one field of an index entry) found by an index search.
 */
public interface IIndexFieldValueHitCollector extends IIndexHitCollector {

	/**
	 * Receives an IndexEntryInfo, the same type that ISearchFilter sees.
	 */
	public void processMatch(IndexEntryInfo matchInfo);
}
