package com.ibm.wbit.activity.ui.links;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph node that keeps its edges and its visited status.
 */

public class VisitableNode implements IVistableNode {

	/**
	 * Holds TestGraphEdge objects; an edge is added through LinkUtils.addEdge, and removeEdge
	 * takes it straight out of this list.
	 */
	private List edges = new ArrayList();

	/**
	 * Starts at NOTVISITED; a walk has to reset it before the node is reused.
	 */
	private int visitedStatus = NOTVISITED;

	public Object part;

	public String value;

	public ElementType type;

	public boolean isComplexExpression = false;

	public boolean isTerminal = false;

	public boolean isTypeDependent = false;

	public boolean isExpressionNode = false;
	
	public CompositeActivity parent;

	public VisitableNode(Object part) {

		this.part = part;
	}

	/**
	 * @return One of the static fields, VISITED, VISITING or NOTVISITED
	 */
	public int getVisitedStatus() {
		return visitedStatus;
	}

	public void setVisitedStatus(int visitedStatus) {
		this.visitedStatus = visitedStatus;
	}

	/**
	 * @return A list of TestGraphEdge objects
	 */
	public List getEdges() {
		return edges;
	}

	public void addEdge(TestGraphEdge sourceEdge) {
		LinkUtils.addEdge(this, sourceEdge);
	}

	public void removeEdge(TestGraphEdge sourceEdge) {	
		getEdges().remove(sourceEdge);
	}
	

	public boolean visit() {
		// The walk itself is left to LinkUtils, which is given this node.
		return LinkUtils.visit(this);
	}

	public Object getPart() {
		return part;
	}
}
