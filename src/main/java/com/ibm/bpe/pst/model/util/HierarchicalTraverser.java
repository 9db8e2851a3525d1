/*
 * Lets a walk cross one level of a fragment. getNext and getPrevious lift an edge's target or
 * source to the child of the fragment that holds it. getNexts and getPreviouses give a nested
 * fragment's exits or entries in place of a plain node's out- or in-edges, so the nested fragment
 * is passed as one node. getStart and getStop go through the fragment's first entry and first
 * exit.
 */
package com.ibm.bpe.pst.model.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.EList;

/**
 * Walks a fragment of the process structure tree one level at a time: a child fragment is seen
 * as one node, entered by its entries and left by its exits. An edge that leaves the fragment
 * leads to no node (null).
 */
public class HierarchicalTraverser implements GraphTraverser {

	public Node getNext(Edge currentEdge, StructuredNode currentFragment) {
		return childOf(currentEdge.getTarget(), currentFragment);
	}

	public EList getNexts(Node currentNode) {
		if (currentNode instanceof StructuredNode) {
			return ((StructuredNode) currentNode).getExits();
		}
		return currentNode.getOutEdges();
	}

	public Node getPrevious(Edge currentEdge, StructuredNode currentFragment) {
		return childOf(currentEdge.getSource(), currentFragment);
	}

	public EList getPreviouses(Node currentNode) {
		if (currentNode instanceof StructuredNode) {
			return ((StructuredNode) currentNode).getEntries();
		}
		return currentNode.getInEdges();
	}

	public Node getStart(StructuredNode sn) {
		return getNext(sn.getEntries().get(0), sn);
	}

	public Node getStop(StructuredNode sn) {
		return getPrevious(sn.getExits().get(0), sn);
	}

	/**
	 * The node directly inside the fragment that holds the given node (the node itself when the
	 * fragment holds it), or null when the node lies outside the fragment.
	 */
	protected Node childOf(Node node, StructuredNode fragment) {
		// Climbs one container at a time. A node two levels down in fragment F climbs once, to the
		// child of F. A node outside F climbs past the top and ends as null.
		while (node != null && node.getContainer() != fragment) {
			node = node.getContainer();
		}
		return node;
	}
}
