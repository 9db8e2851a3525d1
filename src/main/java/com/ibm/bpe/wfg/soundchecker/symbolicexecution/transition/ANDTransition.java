/*
 * Fires a task or AND-split node. After the base bookkeeping, each out-edge receives the symbol of
 * the node's first in-edge, so the token passes on unchanged. Validity stays the inherited one,
 * which is always true.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;

public class ANDTransition extends TransitionImpl {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	public ANDTransition(LeafNode node, Assignment assignment) {
		super(node, assignment);
	}

	@Override
	public void execute() {
		super.execute();
		for(Edge e : node.getOutEdges()){
			Symbol s = assignment.getAssignemnt( node.getInEdges().get(0));
			assignment.assign(e, s);
		}
	}
}
