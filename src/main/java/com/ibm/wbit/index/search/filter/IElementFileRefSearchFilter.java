package com.ibm.wbit.index.search.filter;

import com.ibm.wbit.index.search.ElementFileRefInfo;

/**
 * Filters the element references (with their source and target files) found by a search.
 */
public interface IElementFileRefSearchFilter {

	/**
	 * @return true to keep the reference in the search result
	 */
	public boolean accept(ElementFileRefInfo refInfo);
}
