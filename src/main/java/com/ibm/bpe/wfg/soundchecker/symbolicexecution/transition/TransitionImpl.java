/*
 * Base for the transition classes here. It holds the node and the shared Assignment, and its
 * execute marks the node executed and no longer executable. Subclasses call super.execute() before
 * writing edge symbols.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;

public abstract class TransitionImpl implements Transition {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	protected LeafNode node;
	protected Assignment assignment;
	
	protected TransitionImpl(LeafNode node, Assignment assignment) {
		this.node = node;
		this.assignment = assignment;
	}
	
	@Override
	public void execute() {
		assignment.addExecutedNode(node);
		assignment.disableExecutableNode(node);
	}

	@Override
	public boolean isValid() {
		return true;
	}

}
