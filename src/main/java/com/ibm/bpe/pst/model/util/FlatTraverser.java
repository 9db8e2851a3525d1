/*
 * Walks the workflow graph along its own edge direction without regard to fragment nesting: an
 * edge leads forward to its target and back to its source, and a fragment runs from its entry node
 * to its exit node.
 */
package com.ibm.bpe.pst.model.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.EList;

public class FlatTraverser implements GraphTraverser {
	
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; 
	
	public FlatTraverser() {}
	/**
	 * Ignores the fragment argument.
	 */
	@Override
	public Node getNext(Edge currentEdge, StructuredNode currentFragment) {
		return currentEdge.getTarget();
	}

	@Override
	public EList getNexts(Node currentNode)
	{
		return currentNode.getOutEdges();
	}
	
	public Node getPrevious(Edge currentEdge, StructuredNode currentFragment) {
		return currentEdge.getSource();
	}

	public EList getPreviouses(Node currentNode)
	{
		return currentNode.getInEdges();
	}
	
	@Override
	public Node getStart(StructuredNode sn) {
		return sn.getEntryNode();
	}

	@Override
	public Node getStop(StructuredNode sn) {
		return sn.getExitNode();
	}

}
