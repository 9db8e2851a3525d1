package com.ibm.bpe.pst.model.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.EList;

/**
 * A way to walk a workflow graph: which node an edge leads to as seen from a fragment, and
 * which edges leave a node.
 */
public interface GraphTraverser {

	/**
	 * May return null. HierarchicalTraverser does so for an edge that leaves the fragment.
	 */
	Node getNext(Edge currentEdge, StructuredNode currentFragment);

	/**
	 * Returns edges, not nodes. Each edge is followed through getNext.
	 */
	EList getNexts(Node currentNode);

	Node getPrevious(Edge currentEdge, StructuredNode currentFragment);

	EList getPreviouses(Node currentNode);

	Node getStart(StructuredNode sn);

	Node getStop(StructuredNode sn);
}
