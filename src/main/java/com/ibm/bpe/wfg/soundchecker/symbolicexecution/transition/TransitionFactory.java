/*
 * Picks the Transition subclass for a node by its gateway kind, so callers get node-specific
 * firing rules from one place.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.util.WFGNodeCategorizer;

public class TransitionFactory {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * Create the right transition to simulate execution at node "node"
	 */
	public static Transition createTransition(LeafNode node, Assignment assignment) {
		// The tests run in order: IOR or XOR joins first, then AND joins, then IOR or XOR splits.
		// Any other node, including an AND split or a plain task, falls back to ANDTransition.
		if(WFGNodeCategorizer.isIORJoin(node) || WFGNodeCategorizer.isXORJoin(node))
			return new XORIORJoinTransition(node, assignment);
		else 
			if(WFGNodeCategorizer.isANDJoin(node))
				return new ANDJoinTransition(node, assignment);
			else
				if(WFGNodeCategorizer.isIORSplit(node) || WFGNodeCategorizer.isXORSplit(node))
					return new XORIORSplitTransition(node, assignment);
				else
					return new ANDTransition(node, assignment);

	}
	
}
