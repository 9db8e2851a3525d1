package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.impl.LeafNodeImpl;

import java.util.ArrayList;

/**
 * 
 * Extended LeafNode. Used for rpo analysis and state graph construction.
 * 
 */
public class ExtLeafNode extends LeafNodeImpl {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Holdings 2010.\n\n"; 
	
	// The associated leaf node of the WF-Graph.
	private LeafNode leafNode =  null;
	// ID in reverse post order. -1 = not valid (yet)
	private int reversePostOrderId = -1;
	// Label in reverse post order.
	private String reversePostOrderLabel = null;
	// ID of associated line graph node.
	private String lineGraphId = null;
	// The associated Link in a WF-Graph is replaced by lineGraphNodes. A line graph node can also replace a node in a WF-Graph.
	private ArrayList<Edge> replacedEdgesInWfg = null; 
	
	// Distinguishes different node types of a line graph.
	private HandleEnum lineGraphElementType = null;
	// Distinguishes different node types of a static state graph.
	private HandleEnum stateGraphElementType = null;
	// Nodes this state node originates from
	private ArrayList<ExtLeafNode> stateOrigins = null;
	// if the status of a node is marked
	private boolean isMarked = false;
	
	/**
	 * Leaves every field at its default: no leaf node, no origins, and reverse post order id -1.
	 */
	public ExtLeafNode() {
		// left blank
	}
	
	/**
	 * Wraps a WF-Graph leaf node. Id, logic and element types stay unset until the setters are
	 * called.
	 */
	public ExtLeafNode(LeafNode leafNode) {
		this.leafNode = leafNode;
	}
	
	/**
	 * Builds a state node from the nodes it originates from. The list is stored as given, so later
	 * changes to it show through getStateOrigins.
	 */
	public ExtLeafNode(ArrayList<ExtLeafNode> stateOrigins) {
		this.stateOrigins = stateOrigins;
	}
	
	/**
	 * Sets id and in/out logic directly on the inherited fields. The state graph element type and
	 * origins stay null.
	 */
	public ExtLeafNode(LeafNode leafNode, String id, HandleEnum lineGraphElementTpye, LogicTypeEnum inLogic, LogicTypeEnum outLogicTypeEnum) {
		this.leafNode = leafNode;
		this.lineGraphElementType = lineGraphElementTpye;
		super.id = id;
		super.inLogic = inLogic;
		super.outLogic = outLogicTypeEnum;
	}

	/**
	 * @return the lineGraphElementType
	 */
	public HandleEnum getLineGraphElementType() {
		return lineGraphElementType;
	}

	/**
	 * @param lineGraphElementType the lineGraphElementType to set
	 */
	public void setLineGraphElementType(HandleEnum lineGraphElementType) {
		this.lineGraphElementType = lineGraphElementType;
	}

	/**
	 * @return the stateGraphElementType
	 */
	public HandleEnum getStateGraphElementType() {
		return stateGraphElementType;
	}

	/**
	 * @param stateGraphElementType the stateGraphElementType to set
	 */
	public void setStateGraphElementType(HandleEnum stateGraphElementType) {
		this.stateGraphElementType = stateGraphElementType;
	}

	/**
	 * @return the leafNode
	 */
	public LeafNode getLeafNode() {
		return leafNode;
	}

	/**
	 * @param leafNode the leafNode to set
	 */
	public void setLeafNode(LeafNode leafNode) {
		this.leafNode = leafNode;
	}

	/**
	 * @return the lineGraphId
	 */
	public String getLineGraphId() {
		return lineGraphId;
	}

	/**
	 * @param lineGraphId the lineGraphId to set
	 */
	public void setLineGraphId(String lineGraphId) {
		this.lineGraphId = lineGraphId;
	}
	
	/**
	 * @param reversePostOrderLabel the reversePostOrderLabel to set
	 */
	public void setReversePostOrderLabel(String reversePostOrderLabel) {
		this.reversePostOrderLabel = reversePostOrderLabel;
	}

	/**
	 * @return reversePostOrderLabel
	 */
	public String getReversePostOrderLabel() {
		return reversePostOrderLabel;
	}

	/**
	 * @return the reversePostOrderId
	 */
	public int getReversePostOrderId() {
		return reversePostOrderId;
	}

	/**
	 * @param reversePostOrderId the reversePostOrderId to set
	 */
	public void setReversePostOrderId(int reversePostOrderId) {
		// A value of -1 means the node has no reverse post order position yet.
		this.reversePostOrderId = reversePostOrderId;
	}

	/**
	 * @return the stateOrigins
	 */
	public ArrayList<ExtLeafNode> getStateOrigins() {
		return stateOrigins;
	}

	/**
	 * @param stateOrigins the stateOrigins to set
	 */
	public void setStateOrigins(ArrayList<ExtLeafNode> stateOrigins) {
		// Stores the reference as given, so a caller keeping the list can still change this node's
		// origins.
		this.stateOrigins = stateOrigins;
	}

	/**
	 * @return the replacedEdgesInWfg
	 */
	public ArrayList<Edge> getReplacedEdgesInWfg() {
		return replacedEdgesInWfg;
	}

	/**
	 * @param replacedEdgesInWfg the replacedEdgesInWfg to set
	 */
	public void setReplacedEdgesInWfg(ArrayList<Edge> replacedEdgesInWfg) {
		// Stores the reference as given. Callers that read it, like path extraction, see later
		// changes to the list.
		this.replacedEdgesInWfg = replacedEdgesInWfg;
	}

	/**
	 * @return the isMarked
	 */
	public boolean isMarked() {
		return isMarked;
	}

	/**
	 * @param isMarked the isMarked to set
	 */
	public void setMarked(boolean isMarked) {
		this.isMarked = isMarked;
	}
	
	/**
	 * Returns the id, so printing a node or a list of nodes shows the ids. This yields null while
	 * the id is unset.
	 */
	@Override
	public String toString() {		
		return this.getId();
	}
	
	
}
