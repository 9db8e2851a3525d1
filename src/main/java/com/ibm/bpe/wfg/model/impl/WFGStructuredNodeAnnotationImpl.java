/*
 * Holds the two flags of the structured-node annotation as plain fields, both false when created.
 * Nothing ties them together, so a node can be marked as start and end at once.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.WFGStructuredNodeAnnotation;

public class WFGStructuredNodeAnnotationImpl extends PersistentAnnotationImpl implements WFGStructuredNodeAnnotation {

	protected boolean startNode;

	protected boolean endNode;

	public boolean isStartNode() {
		return startNode;
	}

	public void setStartNode(boolean startNode) {
		this.startNode = startNode;
	}

	public boolean isEndNode() {
		return endNode;
	}

	public void setEndNode(boolean endNode) {
		this.endNode = endNode;
	}
}
