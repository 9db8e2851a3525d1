/*
 * Computes two depth-first orders of a flat workflow graph once, in the constructor, and keeps
 * them for the getters. Both walks start at the source of the root's first entry edge and use
 * explicit stacks of edge iterators instead of recursion. The undirected walk records nodes as
 * they are first reached, crossing an edge from either end. The directed walk records edges as
 * they are first crossed, following out-edges only.
 */
package com.ibm.bpe.wfg.pst.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Depth-first orders of a flat workflow graph, both from the source of the root's first entry
 * edge (the start node): the nodes in undirected depth-first order (edges walked either way,
 * out-edges first) and the edges in the order a directed depth-first walk first crosses them.
 */
public class GraphTraverser {

	private final List<Node> nodesInUndirectedDFO = new ArrayList<Node>();

	private final List<Edge> edgesInDirectedDFO = new ArrayList<Edge>();

	public GraphTraverser(StructuredNode root) {
		Node start = root.getEntries().get(0).getSource();
		undirected(start);
		directed(start);
	}

	/**
	 * Both getters return the internal lists themselves.
	 */
	public List getNodesInUndirectedDFO() {
		return nodesInUndirectedDFO;
	}

	public List getEdgesInDirectedDFO() {
		return edgesInDirectedDFO;
	}

	/** The edges at a node in the order the undirected walk takes them: out-edges, then in-edges. */
	static List<Edge> incidentEdges(Node n) {
		List<Edge> edges = new ArrayList<Edge>(n.getOutEdges());
		edges.addAll(n.getInEdges());
		return edges;
	}

	private void undirected(Node start) {
		Set<Node> visited = new HashSet<Node>();
		// The two deques grow and shrink together: at each depth, nodes holds the node whose
		// incident-edge iterator sits on the same level of stack.
		Deque<Iterator<Edge>> stack = new ArrayDeque<Iterator<Edge>>();
		Deque<Node> nodes = new ArrayDeque<Node>();
		visited.add(start);
		nodesInUndirectedDFO.add(start);
		stack.push(incidentEdges(start).iterator());
		nodes.push(start);
		while (!stack.isEmpty()) {
			Iterator<Edge> it = stack.peek();
			if (!it.hasNext()) {
				stack.pop();
				nodes.pop();
				continue;
			}
			Edge e = it.next();
			// An edge with a missing end leads nowhere and is passed over.
			if (e.getSource() == null || e.getTarget() == null) {
				continue;
			}
			Node other = PSTTools.getOppositeEnd(e, nodes.peek());
			// A node already visited is not entered again, so each node appears once in the list.
			if (visited.add(other)) {
				nodesInUndirectedDFO.add(other);
				stack.push(incidentEdges(other).iterator());
				nodes.push(other);
			}
		}
	}

	private void directed(Node start) {
		Set<Node> visited = new HashSet<Node>();
		Set<Edge> seen = new HashSet<Edge>();
		Deque<Iterator<Edge>> stack = new ArrayDeque<Iterator<Edge>>();
		visited.add(start);
		stack.push(new ArrayList<Edge>(start.getOutEdges()).iterator());
		while (!stack.isEmpty()) {
			Iterator<Edge> it = stack.peek();
			if (!it.hasNext()) {
				stack.pop();
				continue;
			}
			Edge e = it.next();
			if (!seen.add(e)) {
				continue;
			}
			edgesInDirectedDFO.add(e);
			Node target = e.getTarget();
			// An edge to a null target is still recorded but not followed. Take start S with
			// out-edges a to X and b to Y, and X with c to Y: the order is a, c, then Y's
			// out-edges, then b.
			if (target != null && visited.add(target)) {
				stack.push(new ArrayList<Edge>(target.getOutEdges()).iterator());
			}
		}
	}
}
