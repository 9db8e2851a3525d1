package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.ElementRefInfo;

/**
 * Receives the element references found by an index search.
 */
public interface IIndexElementRefHitCollector extends IIndexHitCollector {

	/**
	 * Receives the references matched in one file, as an ElementRefInfo.
	 */
	public void processMatch(ElementRefInfo matchInfo);
}
