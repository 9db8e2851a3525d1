package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.NamespaceRefInfo;

/**
 * Receives the namespace references found by an index search.
 */
public interface IIndexNamespaceRefHitCollector extends IIndexHitCollector {

	/**
	 * Called once for each namespace reference found.
	 */
	public void processMatch(NamespaceRefInfo matchInfo);
}
