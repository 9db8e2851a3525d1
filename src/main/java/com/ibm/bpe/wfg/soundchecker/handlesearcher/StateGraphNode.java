/*
 * Holds one state in the state graph: a leaf node that stands for an ordered pair of line graph
 * nodes, plus a type that tells StateGraph how to connect it.
 */
package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.impl.LeafNodeImpl;

import java.util.ArrayList;

public class StateGraphNode extends LeafNodeImpl{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";
	
	private HandleEnum stateGraphElementType = null;
	/**
	 * StateGraph reads entries 0 and 1 and matches pairs in either order, so this list needs at
	 * least two entries. The no-argument constructor leaves it null.
	 */
	private ArrayList<LineGraphNode> stateOrigins = null;
	private boolean isMarked = false;
	
	public StateGraphNode() {
	}
	
	public StateGraphNode(ArrayList<LineGraphNode> stateOrigins) {
		this.stateOrigins = stateOrigins;
	}

	public HandleEnum getStateGraphElementType() {
		return stateGraphElementType;
	}

	public void setStateGraphElementType(HandleEnum stateGraphElementType) {
		this.stateGraphElementType = stateGraphElementType;
	}

	public ArrayList<LineGraphNode> getStateOrigins() {
		return stateOrigins;
	}

	public void setStateOrigins(ArrayList<LineGraphNode> stateOrigins) {
		this.stateOrigins = stateOrigins;
	}

	public boolean isMarked() {
		return isMarked;
	}

	public void setMarked(boolean isMarked) {
		this.isMarked = isMarked;
	}
	
	@Override
	public String toString() {
		// Prints as the node's id, so it prints null until an id is set.
		return this.getId();
	}
}
