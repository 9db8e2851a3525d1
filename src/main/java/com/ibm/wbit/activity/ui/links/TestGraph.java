package com.ibm.wbit.activity.ui.links;

import java.util.ArrayList;

import org.eclipse.draw2d.graph.EdgeList;
import org.eclipse.draw2d.graph.NodeList;

/**
 * Holds the paths, nodes and edges of a graph.
 */

public class TestGraph {

	/**
	 * The nodes and edges are made once in the constructor; paths starts empty.
	 */
	public ArrayList paths = new ArrayList();

	public NodeList nodes;

	public EdgeList edges;

	public TestGraph() {
		// create the nodes and edges collections
		nodes = new NodeList();
		edges = new EdgeList();
	}
}
