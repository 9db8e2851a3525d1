package com.ibm.bpe.wfg.model;

import org.eclipse.emf.common.util.EList;

/**
 * A node of the workflow graph: a leaf node or a structured node (fragment).
 */
public interface Node extends AnnotatedObject {

	String getId();

	void setId(String id);

	/** The structured node holding this node; setting it moves the node out of its old one. */
	StructuredNode getContainer();

	void setContainer(StructuredNode container);

	/** Edges ending here; adding an edge sets its target. */
	EList<Edge> getInEdges();

	/** Edges leaving here; adding an edge sets its source. */
	EList<Edge> getOutEdges();

	/**
	 * For a structured node these count its entries and exits, not its in and out edges.
	 */
	int getInDegree();

	int getOutDegree();

	/** The element of the source model this node stands for. */
	Object getOriginalElement();

	void setOriginalElement(Object element);

	/** False for nodes the transformation or an analysis added. */
	boolean isOriginal();

	void setOriginal(boolean original);

	/** True when this node is one of several pieces of one original element. */
	boolean isSplitted();

	void setSplitted(boolean splitted);
}
