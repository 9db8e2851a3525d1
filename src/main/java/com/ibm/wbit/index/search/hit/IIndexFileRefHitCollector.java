package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.FileRefInfo;

/**
 * Receives the file references found by an index search.
 */
public interface IIndexFileRefHitCollector extends IIndexHitCollector {

	/**
	 * FileRefAdapterSearchHitCollector calls this once per referencing file, with all its matching
	 * referenced files.
	 */
	public void processMatch(FileRefInfo matchInfo);
}
