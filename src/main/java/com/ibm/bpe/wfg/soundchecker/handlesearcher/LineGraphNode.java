package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.impl.LeafNodeImpl;

import java.util.ArrayList;

/**
 * 
 * Extension of a leaf node of a WF-Graph used for rpo
 * analysis and Line Graph construction.
 * 
 */
public class LineGraphNode extends LeafNodeImpl {

	/**
	 * A line graph node, which stands for a chain of WF-Graph edges between gateways or for a
	 * gateway node.
	 */
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Acme Holdings 2010.\n\n"; 
	
	// Node of the fragment
	private Node wfgNode = null;
	// LNode-nr in reverse post order (-1 means not set/invalid)
	private int reversePostOrderId = -1;
	// Used for reverse post order traversion
	private String reversePostOrderLabel = null;
	// Id of a node in the line graph
	private String lineGraphId = null;
	// The associated Link in a WF-Graph is replaced by lineGraphNodes. A line graph node can also replace a node in a WF-Graph.
	private ArrayList<Edge> replacedEdgesInWfg = null; 

	// Distinguishes different node types of a line graph.
	private HandleEnum lineGraphElementType = null;
	
	// Constructor
	public LineGraphNode() {
	}
	
	// Constructor
	public LineGraphNode(LeafNode leafNode, String id, HandleEnum lineGraphElementTpye, LogicTypeEnum inLogic, LogicTypeEnum outLogicTypeEnum) {
		// Stores the leaf node both as the inherited originalElement and as wfgNode. Later
		// setWfgNode calls change only wfgNode.
		this.lineGraphElementType = lineGraphElementTpye;
		super.id = id;
		super.inLogic = inLogic;
		super.outLogic = outLogicTypeEnum;
		super.originalElement = leafNode;
		wfgNode = leafNode;
	}
	
	/**
	 * @return the wfgNode
	 */
	public Node getWfgNode() {
		return wfgNode;
	}

	/**
	 * @param wfgNode the wfgNode to set
	 */
	public void setWfgNode(Node wfgNode) {
		this.wfgNode = wfgNode;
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
		this.reversePostOrderId = reversePostOrderId;
	}

	/**
	 * @return the reversePostOrderLabel
	 */
	public String getReversePostOrderLabel() {
		return reversePostOrderLabel;
	}

	/**
	 * @param reversePostOrderLabel the reversePostOrderLabel to set
	 */
	public void setReversePostOrderLabel(String reversePostOrderLabel) {
		this.reversePostOrderLabel = reversePostOrderLabel;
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
	 * @return the replacedEdgesInWfg
	 */
	public ArrayList<Edge> getReplacedEdgesInWfg() {
		return replacedEdgesInWfg;
	}

	/**
	 * @param replacedEdgesInWfg the replacedEdgesInWfg to set
	 */
	public void setReplacedEdgesInWfg(ArrayList<Edge> replacedEdgesInWfg) {
		this.replacedEdgesInWfg = replacedEdgesInWfg;
	}
	
	
	/**
	 * Returns the id, so logs and lists show the ids. This yields null while the id is unset.
	 */
	@Override
	public String toString() {
		return this.getId();
	}
	
}
