package com.ibm.bpe.wfg.model;

/**
 * A directed edge of the workflow graph. Edges are ordered by creation, so markings of tokens
 * on edges can be kept sorted. The region fields are set by the process structure tree.
 */
public interface Edge extends AnnotatedObject, Comparable<Edge> {

	String getId();

	void setId(String id);

	Node getSource();

	/**
	 * Setting the source moves the edge into the new node's out edges and out of the old node's;
	 * null detaches it.
	 */
	void setSource(Node source);

	Node getTarget();

	void setTarget(Node target);

	StructuredNode getContainer();

	void setContainer(StructuredNode container);

	/**
	 * The link this edge stands for, or null for an edge that the transformation adds.
	 */
	Object getOriginalElement();

	void setOriginalElement(Object element);

	boolean isOriginal();

	void setOriginal(boolean original);

	StructuredNode getEntryRegion();

	void setEntryRegion(StructuredNode region);

	StructuredNode getExitRegion();

	void setExitRegion(StructuredNode region);

	StructuredNode getEntryOfFirstInSequence();

	void setEntryOfFirstInSequence(StructuredNode region);

	StructuredNode getExitOfLastInSequence();

	void setExitOfLastInSequence(StructuredNode region);

	StructuredNode getEntryOfSubprocess();

	void setEntryOfSubprocess(StructuredNode region);

	StructuredNode getExitOfSubprocess();

	void setExitOfSubprocess(StructuredNode region);
}
