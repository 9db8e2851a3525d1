/*
 * Walks the workflow graph backwards by swapping each pair of FlatTraverser answers: next and
 * previous nodes, outgoing and incoming edges, and a fragment's start and stop. The walk therefore
 * runs from a fragment's exit towards its entry.
 */
package com.ibm.bpe.pst.model.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.EList;

public class InverseFlatTraverser extends FlatTraverser {

	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; 
	public InverseFlatTraverser() {
		super();
	}

	@Override
	public Node getNext(Edge currentEdge, StructuredNode currentFragment) {
		// Calls super explicitly, because an unqualified getPrevious would reach the override
		// below and return the edge's target.
		return super.getPrevious(currentEdge, currentFragment);
	}

	@Override
	public EList getNexts(Node currentNode)
	{
		return super.getPreviouses(currentNode);
	}
	
	@Override
	public Node getPrevious(Edge currentEdge, StructuredNode currentFragment) {
		return super.getNext(currentEdge, currentFragment);
	}

	@Override
	public EList getPreviouses(Node n)
	{
		return super.getNexts(n);
	}

	@Override
	public Node getStart(StructuredNode sn) {
		return super.getStop(sn);
	}

	@Override
	public Node getStop(StructuredNode sn) {
		return super.getStart(sn);
	}
	
}
