package com.ibm.bpe.wfg.model;

/**
 * Marks the start and end nodes that the transformation generates to give a flow's graph a
 * single entry and a single exit (they stand for no activity of the flow).
 */
public interface WFGStructuredNodeAnnotation extends Annotation {

	/**
	 * FlowDelegate sets exactly one of the two flags.
	 */
	boolean isStartNode();

	void setStartNode(boolean startNode);

	boolean isEndNode();

	void setEndNode(boolean endNode);
}
