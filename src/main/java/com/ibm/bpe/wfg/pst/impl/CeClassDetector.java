package com.ibm.bpe.wfg.pst.impl;

import com.ibm.bpe.pst.model.tools.CeClass;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Computes the cycle-equivalence classes of the edges of a strongly connected workflow graph
 * (two edges are equivalent when every cycle through one runs through the other) with the
 * bracket-list method on an undirected depth-first spanning tree, in linear time. Each edge's
 * PST annotation gets its class.
 */
public class CeClassDetector {

	/** A bracket: a backedge of the spanning tree, or an added capping backedge (edge null). */
	private static class Bracket {
		final Edge edge;
		final int to; // depth-first number of the ancestor end
		/**
		 * -1 matches no list size, so the first time a bracket is on top it always opens a new
		 * class.
		 */
		int recentSize = -1;
		int recentClass;

		Bracket(Edge edge, int to) {
			this.edge = edge;
			this.to = to;
		}
	}

	private final List<Node> order = new ArrayList<Node>();
	private final Map<Node, Integer> dfsnum = new HashMap<Node, Integer>();
	private final Map<Node, Edge> parentEdge = new HashMap<Node, Edge>();
	private final Map<Node, List<Node>> children = new HashMap<Node, List<Node>>();
	private final Map<Node, List<Bracket>> backedgesUp = new HashMap<Node, List<Bracket>>();
	private final Map<Node, List<Bracket>> bracketsDown = new HashMap<Node, List<Bracket>>();
	private final Map<Edge, Integer> edgeClass = new LinkedHashMap<Edge, Integer>();
	private int classCount = 0;

	/**
	 * @param nodesInUndirectedDFO the graph's nodes in undirected depth-first order; the first
	 *            is the root of the spanning tree
	 * @return the classes, each with the edges' annotations pointing at it
	 */
	public static List computeCycleParityClasses(List nodesInUndirectedDFO) {
		CeClassDetector detector = new CeClassDetector();
		// Only the first node is read. spanningTree numbers the nodes again from it, taking edges
		// in the same incidentEdges order and skipping the same half-attached edges as
		// GraphTraverser.
		detector.spanningTree((Node) nodesInUndirectedDFO.get(0));
		detector.brackets();
		return detector.classes();
	}

	private void spanningTree(Node root) {
		Set<Edge> used = new HashSet<Edge>();
		Deque<Iterator<Edge>> stack = new ArrayDeque<Iterator<Edge>>();
		Deque<Node> path = new ArrayDeque<Node>();
		visit(root);
		stack.push(GraphTraverser.incidentEdges(root).iterator());
		path.push(root);
		while (!stack.isEmpty()) {
			Iterator<Edge> it = stack.peek();
			if (!it.hasNext()) {
				stack.pop();
				path.pop();
				continue;
			}
			Edge e = it.next();
			Node n = path.peek();
			// An edge sits in its source's out-edges and its target's in-edges, so it comes up
			// twice; used lets only the first sighting count. Edges missing an end are never
			// followed.
			if (e.getSource() == null || e.getTarget() == null || !used.add(e)) {
				continue;
			}
			Node other = PSTTools.getOppositeEnd(e, n);
			if (!dfsnum.containsKey(other)) {
				visit(other);
				parentEdge.put(other, e);
				children.get(n).add(other);
				stack.push(GraphTraverser.incidentEdges(other).iterator());
				path.push(other);
			} else if (other == n) {
				// a loop on one node lies on its own cycle only
				edgeClass.put(e, newClass());
			} else {
				// backedge from the descendant n up to its ancestor other
				Bracket b = new Bracket(e, dfsnum.get(other));
				backedgesUp.get(n).add(b);
				bracketsDown.get(other).add(b);
			}
		}
	}

	private void visit(Node n) {
		// A node's depth-first number is its index in order. brackets() relies on this when it
		// indexes hi and calls order.get.
		dfsnum.put(n, order.size());
		order.add(n);
		children.put(n, new ArrayList<Node>());
		backedgesUp.put(n, new ArrayList<Bracket>());
		bracketsDown.put(n, new ArrayList<Bracket>());
	}

	private int newClass() {
		return ++classCount;
	}

	private void brackets() {
		int size = order.size();
		int[] hi = new int[size];
		Map<Node, LinkedList<Bracket>> blists = new HashMap<Node, LinkedList<Bracket>>();
		// Children get higher numbers than their parent, so walking backwards finishes every
		// subtree before its root.
		for (int i = size - 1; i >= 0; i--) {
			Node n = order.get(i);
			// hi: highest (smallest number) node reached by a backedge from n's subtree
			int hi0 = Integer.MAX_VALUE;
			for (Bracket b : backedgesUp.get(n)) {
				hi0 = Math.min(hi0, b.to);
			}
			int hi1 = Integer.MAX_VALUE;
			Node hichild = null;
			for (Node c : children.get(n)) {
				int h = hi[dfsnum.get(c)];
				if (h < hi1) {
					hi1 = h;
					hichild = c;
				}
			}
			// hi keeps the smallest number, i.e. the node nearest the root.
			hi[i] = Math.min(hi0, hi1);
			int hi2 = Integer.MAX_VALUE;
			for (Node c : children.get(n)) {
				if (c != hichild) {
					hi2 = Math.min(hi2, hi[dfsnum.get(c)]);
				}
			}

			// the bracket list: top is the last element
			LinkedList<Bracket> blist = new LinkedList<Bracket>();
			// Each child's list is taken over and dropped from blists, so every list is used once.
			for (Node c : children.get(n)) {
				LinkedList<Bracket> cl = blists.remove(c);
				cl.addAll(blist);
				blist = cl;
			}
			for (Bracket b : bracketsDown.get(n)) {
				// Brackets ending at n are closed here. A backedge that never became the only
				// bracket of a tree edge gets a class of its own.
				blist.remove(b);
				if (b.edge != null && !edgeClass.containsKey(b.edge)) {
					edgeClass.put(b.edge, newClass());
				}
			}
			for (Bracket b : backedgesUp.get(n)) {
				blist.addLast(b);
			}
			// A second child reaches higher than n's own backedges. A capping bracket stands in
			// for that. Its upper end has a smaller number and is processed later, so it is
			// removed there.
			if (hi2 < hi0) {
				Bracket capping = new Bracket(null, hi2);
				bracketsDown.get(order.get(hi2)).add(capping);
				blist.addLast(capping);
			}
			blists.put(n, blist);

			// the class of the tree edge from n's parent to n
			Edge e = parentEdge.get(n);
			if (e != null) {
				// With no bracket, no cycle runs through the tree edge, so it forms its own class.
				if (blist.isEmpty()) {
					edgeClass.put(e, newClass());
					continue;
				}
				Bracket b = blist.getLast();
				// Tree edges get the same class exactly when they share the same top bracket at
				// the same list size. Example: two tree edges, each with b on top of a 3-element
				// list, share a class; a size of 2 opens a new one.
				if (b.recentSize != blist.size()) {
					b.recentSize = blist.size();
					b.recentClass = newClass();
				}
				edgeClass.put(e, b.recentClass);
				// When b is the only bracket, its backedge lies on exactly the cycles this tree
				// edge does.
				if (b.recentSize == 1 && b.edge != null) {
					edgeClass.put(b.edge, b.recentClass);
				}
			}
		}
	}

	private List<CeClass> classes() {
		Map<Integer, CeClass> byNumber = new HashMap<Integer, CeClass>();
		List<CeClass> result = new ArrayList<CeClass>();
		// edgeClass keeps insertion order, so the classes come out in the order their first edge
		// was classified.
		for (Map.Entry<Edge, Integer> entry : edgeClass.entrySet()) {
			CeClass ceClass = byNumber.get(entry.getValue());
			if (ceClass == null) {
				ceClass = new CeClass();
				byNumber.put(entry.getValue(), ceClass);
				result.add(ceClass);
			}
			PSTTools.getAnno(entry.getKey()).setCeClass(ceClass);
		}
		return result;
	}
}
