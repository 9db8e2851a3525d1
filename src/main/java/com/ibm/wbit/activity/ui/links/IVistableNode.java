package com.ibm.wbit.activity.ui.links;

import java.util.List;

/**
 * Implemented by VisitableNode. A node of a graph that can be visited and
 * keeps track of its visited status.
 */

public interface IVistableNode {

	/**
	 * Three-state marker for a depth-first walk; a node still marked VISITING when it is reached
	 * again is on the current path.
	 */
	public int VISITING = 1;

	public int VISITED = 2;

	public int NOTVISITED = 0;

	public int getVisitedStatus();

	public void setVisitedStatus(int visitedStatus);

	// a list of the edges that attach to this node
	public List getEdges();

	public Object getPart();
	
	public void addEdge(TestGraphEdge tge);

	public boolean visit();
}
