package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.ElementDefInfo;

/**
 * Receives the element definitions found by an index search.
 */
public interface IIndexElementDefHitCollector extends IIndexHitCollector {

	/**
	 * Receives the definitions matched in one file, as an ElementDefInfo.
	 */
	public void processMatch(ElementDefInfo matchInfo);
}
