package com.ibm.bpe.wfg.model;

/**
 * A workflow graph: an id and the root structured node.
 */
public interface WFGraph {

	String getId();

	void setId(String id);

	/**
	 * FlowDelegate sets the root last, once the graph is complete.
	 */
	StructuredNode getRoot();

	void setRoot(StructuredNode root);
}
