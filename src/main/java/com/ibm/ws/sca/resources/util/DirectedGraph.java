/*
 * Dependency graph keyed by value: each value maps to one Vertex whose in and out sets hold
 * neighbouring Vertex objects. addEdge, removeEdge and removeVertex keep both directions in step.
 * topologicalSort and findSources work on a clone, repeatedly taking a vertex with no incoming
 * edge and removing it, so the caller's graph is left intact. Values serve as HashMap keys, so
 * their equals and hashCode decide which vertex a value maps to.
 */
package com.ibm.ws.sca.resources.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DirectedGraph is used to represent a dependency graph.
 * 
 */
public class DirectedGraph implements Cloneable {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private static final Log log = LogFactory.getLog(DirectedGraph.class);

	public static class Vertex implements Cloneable {
		/**
		 * These sets hold Vertex objects compared by identity, since Vertex does not override
		 * equals.
		 */
		private Set inVertices = new HashSet();
		private Set outVertices = new HashSet();

		private Object value = null;

		public Vertex(Object value) {
			super();
			this.value = value;
		}

		public boolean removeInVertex(Vertex source) {
			return inVertices.remove(source);
		}

		public boolean removeOutVertex(Vertex target) {
			return outVertices.remove(target);
		}

		public boolean addInVertex(Vertex source) {
			return inVertices.add(source);
		}

		public boolean addOutVertex(Vertex target) {
			return outVertices.add(target);
		}

		public int inDegree() {
			return inVertices.size();
		}

		public int outDegree() {
			return outVertices.size();
		}

		public Set getInVertices() {
			return inVertices;
		}

		public Set getOutVertices() {
			return outVertices;
		}

		/**
		 * The copied sets still point at the same neighbouring Vertex objects; DirectedGraph.clone
		 * rebuilds vertices by value instead.
		 */
		public Object clone() {
			Vertex v = new Vertex(value);
			v.inVertices = new HashSet(inVertices);
			v.outVertices = new HashSet(outVertices);
			return v;
		}

		public String toString() {
			return value == null ? "null" : value.toString();
		}

		public Object getValue() {
			return value;
		}

	}

	private Map vertices = new HashMap();

	public void addEdge(Object source, Object target) {
		// A self edge is dropped before either value is added, so addEdge(a, a) leaves the graph
		// unchanged and never counts as a cycle.
		if (source.equals(target) ) {
			return;
		}
			
		Vertex sourceV = addVertex(source);
		Vertex targetV = addVertex(target);
		sourceV.addOutVertex(targetV);
		targetV.addInVertex(sourceV);
	}

	public void removeEdge(Object source, Object target) {
		Vertex sourceV = (Vertex) vertices.get(source);
		Vertex targetV = (Vertex) vertices.get(target);
		// Both endpoints must exist and be linked in both directions; otherwise nothing changes
		// and an IllegalArgumentException is thrown.
		if (sourceV == null || targetV == null) {
			throw new IllegalArgumentException(
					"Edge doesn't exist in the graph.");
		}
		if (!sourceV.getOutVertices().contains(targetV)
				|| !targetV.getInVertices().contains(sourceV)) {
			throw new IllegalArgumentException(
					"Edge doesn't exist in the graph.");
		}
		sourceV.removeOutVertex(targetV);
		targetV.removeInVertex(sourceV);
	}

	public Vertex addVertex(Object value) {
		Vertex vertex = (Vertex) vertices.get(value);
		if (vertex == null) {
			vertex = new Vertex(value);
			vertices.put(value, vertex);
		}
		return vertex;
	}
	
	public Vertex getVertex(Object value) {
		return (Vertex) vertices.get(value);
	}

	/**
	 * Returns the first in-degree 0 vertex in HashMap order, so ties are broken arbitrarily; null
	 * on a non-empty graph means every remaining vertex has an incoming edge, hence a cycle.
	 */
	private Vertex findSource() {
		for (Iterator i = vertices.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Vertex vertex = (Vertex) entry.getValue();
			if (vertex.inDegree() == 0) {
				return vertex;
			}
		}
		return null;
	}

	public boolean removeVertex(Object value) {
		Vertex v = (Vertex) vertices.remove(value);
		if (v == null) {
			return false;
		}
		// Detaching from neighbours lowers their in-degrees, which is what lets the sorts find the
		// next source.
		for (Iterator i = v.getOutVertices().iterator(); i.hasNext();) {
			Vertex outV = (Vertex) i.next();
			outV.removeInVertex(v);
		}
		for (Iterator i = v.getInVertices().iterator(); i.hasNext();) {
			Vertex inV = (Vertex) i.next();
			inV.removeOutVertex(v);
		}
		return true;
	}

	public boolean isEmpty() {
		return vertices.isEmpty();
	}

	/**
	 * For edges a->b and b->c, a is removed first, then b has in-degree 0, then c, giving [a, b,
	 * c]; a value always precedes the values it points to, and the exception lists the vertices
	 * left in the cycle.
	 */
	public List topologicalSort() throws IllegalStateException {
		DirectedGraph graph = (DirectedGraph) this.clone();
		List result = new ArrayList();
		while (!graph.isEmpty()) {
			Vertex start = graph.findSource();
			if (start == null) {
				throw new IllegalStateException(
						"Cyclic references are detected: " + 
						graph.toString());
			}
			graph.removeVertex(start.value);
			result.add(start.value);
		}
		return result;

	}

	/**
	 * A removed source is reported only if no earlier removed vertex had an edge to it; for a->b
	 * plus an isolated c the result holds a and c. With allowsCyclic a cycle is broken by taking
	 * any remaining vertex, so a lone cycle x->y->x yields just the vertex picked first.
	 */
	public List findSources(boolean allowsCyclic) throws IllegalStateException {
		DirectedGraph graph = (DirectedGraph) this.clone();

		List result = new ArrayList();
		// Find those vertices that have already been branched
		Set linkedVertices = new HashSet();
		while (!graph.isEmpty()) {
			Vertex head = graph.findSource();
			if (head != null) {
				if (!linkedVertices.contains(head)) {
					result.add(head.value);
				}				
				// These are the clone's Vertex objects, the same instances findSource returns
				// later, so the identity check matches.
				linkedVertices.addAll(head.outVertices);
				graph.removeVertex(head.value);
			} else {
				// Check for cyclic
				if (allowsCyclic) {
					if (log.isDebugEnabled()) {
						log.debug("Cyclic references are detected: " + graph);
					}
					head = (Vertex) graph.vertices.values().iterator().next();
					if (!linkedVertices.contains(head)) {
						result.add(head.value);
					}
					linkedVertices.addAll(head.outVertices);
					graph.removeVertex(head.value);
				} else {
					throw new IllegalStateException(
							"Cyclic references are detected: " + graph);
				}
			}
		}
		return result;
	}
	public List findSources() {
		return findSources(true);
	}

	public String toString() {
		return vertices.values().toString();
	}

	public Object clone() {
		// Adds each vertex before its edges so vertices without edges are kept.
		DirectedGraph graph = new DirectedGraph();
		for (Iterator i = vertices.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Vertex vertex = (Vertex) entry.getValue();
			graph.addVertex(vertex.value);
			for (Iterator j = vertex.outVertices.iterator(); j.hasNext();) {
				Vertex out = (Vertex) j.next();
				graph.addEdge(vertex.value, out.value);
			}
		}
		return graph;
	}

	/**
	 * Equal values unify into one vertex, and an edge present in both graphs is stored once;
	 * neither input is changed.
	 */
	public static DirectedGraph merge(DirectedGraph graph1, DirectedGraph graph2) {
		DirectedGraph graph = (DirectedGraph) graph1.clone();
		for (Iterator i = graph2.vertices.values().iterator(); i.hasNext();) {
			Vertex vertex = (Vertex) i.next();
			graph.addVertex(vertex.value);
			for (Iterator j = vertex.outVertices.iterator(); j.hasNext();) {
				Vertex outV = (Vertex) j.next();
				graph.addEdge(vertex.value, outV.value);
			}
		}

		return graph;
	}
	
	public List getVertices() {
		List result = new ArrayList();
		for (Iterator i = vertices.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			Vertex vertex = (Vertex) entry.getValue();
			result.add(vertex.getValue());
		}
		return result;
	}
	
	/**
	 * Collects the values of all vertices reachable from the given root,
	 * including the root itself, or returns null if the root is unknown.
	 */
	public Collection getClosure(Object root) {
		Vertex vertex = getVertex(root);
		if (vertex == null) {
			return null;
		}
		Set set = new HashSet();
		visit(vertex, set);
		return set;
	}

	/**
	 * Depth-first walk recording values; stopping at any value already collected ends recursion on
	 * cycles and on shared descendants.
	 */
	private void visit(Vertex vertex, Collection visisted) {
		if (visisted.contains(vertex.getValue())) {
			if (log.isDebugEnabled()) {
				log.debug("Cyclic references are detected: " + vertex);
			}
			
			return;
		}
		else {
			visisted.add(vertex.getValue());
		}
		for (Iterator i = vertex.outVertices.iterator(); i.hasNext();) {
			Vertex v = (Vertex)i.next();
			visit(v, visisted);
		}
	}

}
