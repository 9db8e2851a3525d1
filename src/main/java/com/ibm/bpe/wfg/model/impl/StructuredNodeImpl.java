/*
 * A region node that contains other nodes and edges. Its nodes and edges lists own the container
 * links: adding moves the element out of its former region and points its container here, and
 * removing clears it. Entries and exits are plain lists with no callbacks. They hold the region's
 * boundary edges, and its degrees, entry node and exit node come from them, not from the in and
 * out lists inherited from NodeImpl.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class StructuredNodeImpl extends NodeImpl implements StructuredNode {

	private boolean subprocess;

	private final EList<Node> nodes = new OppositeEList<Node>() {
		private static final long serialVersionUID = 1L;

		void added(Node node) {
			NodeImpl n = (NodeImpl) node;
			if (n.container != StructuredNodeImpl.this) {
				if (n.container != null) {
					n.container.getNodes().remove(n);
				}
				n.container = StructuredNodeImpl.this;
			}
		}

		void removed(Node node) {
			NodeImpl n = (NodeImpl) node;
			if (n.container == StructuredNodeImpl.this) {
				n.container = null;
			}
		}
	};

	private final EList<Edge> edges = new OppositeEList<Edge>() {
		private static final long serialVersionUID = 1L;

		void added(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			if (e.container != StructuredNodeImpl.this) {
				if (e.container != null) {
					e.container.getEdges().remove(e);
				}
				e.container = StructuredNodeImpl.this;
			}
		}

		void removed(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			if (e.container == StructuredNodeImpl.this) {
				e.container = null;
			}
		}
	};

	/**
	 * Not linked back: adding an edge here changes neither its container nor its ends.
	 */
	private final EList<Edge> entries = new BasicEList<Edge>();

	private final EList<Edge> exits = new BasicEList<Edge>();

	public EList<Node> getNodes() {
		return nodes;
	}

	public EList<Edge> getEdges() {
		return edges;
	}

	public EList<Edge> getEntries() {
		return entries;
	}

	public EList<Edge> getExits() {
		return exits;
	}

	/**
	 * Linear search in which a null id matches nothing and the first edge with an equal id wins.
	 */
	public Edge getEdge(String id) {
		for (Edge e : edges) {
			if (id != null && id.equals(e.getId())) {
				return e;
			}
		}
		return null;
	}

	public Node getEntryNode() {
		// The target of the first entry edge, or null if there is none; any further entries are
		// ignored.
		return entries.isEmpty() ? null : entries.get(0).getTarget();
	}

	public Node getExitNode() {
		return exits.isEmpty() ? null : exits.get(0).getSource();
	}

	@Override
	public int getInDegree() {
		return entries.size();
	}

	@Override
	public int getOutDegree() {
		return exits.size();
	}

	/** The contained nodes and edges, so that eAllContents walks the whole fragment. */
	@Override
	public EList<EObject> eContents() {
		// Built fresh on every call, nodes first and then edges, and wrapped unmodifiable, so
		// changes must go through getNodes or getEdges.
		EList<EObject> contents = new BasicEList<EObject>(nodes);
		contents.addAll(edges);
		return ECollections.unmodifiableEList(contents);
	}

	public boolean isSubprocess() {
		return subprocess;
	}

	public void setSubprocess(boolean subprocess) {
		this.subprocess = subprocess;
	}
}
