/*
 * Fires an XOR or IOR split. Each out-edge gets a fresh symbol whose only outcome is that edge
 * itself, so a later join's union shows which branches reached it.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;

import java.util.ArrayList;

public class XORIORSplitTransition extends TransitionImpl {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	public XORIORSplitTransition(LeafNode node, Assignment assignment) {
		super(node, assignment);
	}

	@Override
	public void execute() {
		super.execute();
		for(Edge e : node.getOutEdges()){
			// For out-edges e1 and e2 the symbols become {e1} and {e2}.
			ArrayList<Edge> outcomes = new ArrayList<Edge>();
			outcomes.add(e);
			assignment.assign(e, new Symbol(outcomes));
		}
	}
	
}
