package com.ibm.wbit.activity.ui.links;

/**
 * An edge between two VisitableNode objects, with a reference to the object
 * the edge was created for.
 */

public class TestGraphEdge {

	public VisitableNode source;

	public VisitableNode target;
	
	/**
	 * The object this edge was created for
	 */
	public Object object;
	
	/**
	 * parent becomes the source and child becomes the target, so the edge points from parent to
	 * child.
	 */
	public TestGraphEdge(Object o, VisitableNode parent, VisitableNode child) {
		this.source = parent;
		this.target = child;
		this.object = o;
	}

}
