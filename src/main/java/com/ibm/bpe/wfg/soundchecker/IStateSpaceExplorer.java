package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.wfg.model.StructuredNode;

/**
 * Decides whether one fragment of the process structure tree is sound.
 */
public interface IStateSpaceExplorer {

	/**
	 * True when the given fragment is sound.
	 */
	boolean exploreStructuredNode(StructuredNode fragment);
}
