package com.ibm.bpe.wfg.model;

import org.eclipse.emf.common.util.EList;

/**
 * A node that holds other nodes and edges: the root of a graph or a fragment of it. Its entries
 * and exits are the edges through which the flow enters and leaves it.
 */
public interface StructuredNode extends Node {

	EList<Node> getNodes();

	EList<Edge> getEdges();

	/**
	 * Entry and exit edges may have no container, so they need not be among getEdges.
	 */
	EList<Edge> getEntries();

	EList<Edge> getExits();

	/** The edge of this node with the given id, or null. */
	Edge getEdge(String id);

	/** Target of the first entry edge, or null. */
	Node getEntryNode();

	/** Source of the first exit edge, or null. */
	Node getExitNode();

	boolean isSubprocess();

	void setSubprocess(boolean subprocess);
}
