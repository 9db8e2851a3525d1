/*
 * Fires an XOR or IOR join by merging: the first out-edge gets a new Symbol whose outcomes are the
 * union of the outcomes of every in-edge's symbol.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;

import java.util.HashSet;

public class XORIORJoinTransition extends TransitionImpl {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	protected XORIORJoinTransition(LeafNode node, Assignment assignment) {
		super(node, assignment);
	}

	@Override
	public void execute() {
		super.execute();
		Edge e = node.getOutEdges().get(0);

		// union over symbols of the input edges
		HashSet<Edge> union = new HashSet<Edge>();
		for(Edge inEdge : node.getInEdges()) {
			union.addAll(assignment.getAssignemnt(inEdge).getOutcomes());
		}
		assignment.assign(e, new Symbol(union));
	}
	
}
