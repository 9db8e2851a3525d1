package com.ibm.wbit.index.search.hit;

import org.eclipse.core.resources.IFile;

/**
 * Receives the files found by an index search.
 */
public interface IIndexFileHitCollector extends IIndexHitCollector {

	/**
	 * The match is the IFile itself, so no other index data comes with it.
	 */
	public void processMatch(IFile matchInfo);
}
