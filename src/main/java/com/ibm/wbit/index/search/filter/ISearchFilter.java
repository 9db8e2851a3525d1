package com.ibm.wbit.index.search.filter;

import com.ibm.wbit.index.search.IndexEntryInfo;

/**
 * Filters the index entries found by a search.
 */
public interface ISearchFilter {

	/**
	 * @return true to keep the entry in the search result
	 */
	public boolean accept(IndexEntryInfo entryInfo);
}
