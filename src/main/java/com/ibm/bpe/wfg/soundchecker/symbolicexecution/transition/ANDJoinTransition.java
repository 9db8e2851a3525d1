/*
 * Fires an AND join: the inherited execute copies the first in-edge's symbol to every out-edge,
 * while isValid allows firing only when all in-edges agree.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.closure.ClosureComputer;

public class ANDJoinTransition extends ANDTransition {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
		
	public ANDJoinTransition(LeafNode node, Assignment assignment) {
		super(node, assignment);
	}
	
	@Override
	public boolean isValid() {
		// Closures come from a ClosureComputer over the current assignment. The first in-edge's
		// closure is the reference, and any in-edge whose closure differs blocks firing.
		ClosureComputer cp = new ClosureComputer(assignment);
		Edge firstInEdge = node.getInEdges().get(0);
		Symbol closure = cp.computeClosureOfAssignedSymbol(firstInEdge);
		
		for(Edge e : node.getInEdges()) {
			if(!closure.equals(cp.computeClosureOfAssignedSymbol(e))) {
				return false;
			}
		}
		return true;
	}

}
