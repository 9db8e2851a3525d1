/*
 * Base of all graph nodes: id, containing region, link to the source element, and the in and out
 * edge lists. Those lists own the edge links. Adding an edge to inEdges first removes it from its
 * former target's in list, then sets its target here; removing it clears the target.
 * EdgeImpl.setTarget and setSource go through these lists, so an edge sits in at most one in list
 * and one out list.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import org.eclipse.emf.common.util.EList;

public abstract class NodeImpl extends AnnotatedObjectImpl implements Node {

	protected String id;

	StructuredNodeImpl container;

	protected Object originalElement;

	private boolean original = true;

	private boolean splitted;

	private final EList<Edge> inEdges = new OppositeEList<Edge>() {
		private static final long serialVersionUID = 1L;

		void added(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			// Removing from the old target's list nulls the edge's target through that list's
			// removed callback, and the next line then overwrites it.
			if (e.target != NodeImpl.this) {
				if (e.target != null) {
					e.target.getInEdges().remove(e);
				}
				e.target = NodeImpl.this;
			}
		}

		void removed(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			// Clears the link only if it still points at this node, so it never undoes a link to
			// another node.
			if (e.target == NodeImpl.this) {
				e.target = null;
			}
		}
	};

	private final EList<Edge> outEdges = new OppositeEList<Edge>() {
		private static final long serialVersionUID = 1L;

		void added(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			if (e.source != NodeImpl.this) {
				if (e.source != null) {
					e.source.getOutEdges().remove(e);
				}
				e.source = NodeImpl.this;
			}
		}

		void removed(Edge edge) {
			EdgeImpl e = (EdgeImpl) edge;
			if (e.source == NodeImpl.this) {
				e.source = null;
			}
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public StructuredNode getContainer() {
		return container;
	}

	/**
	 * Goes through the regions' nodes lists: leaving the old one clears the field, and joining the
	 * new one sets it.
	 */
	public void setContainer(StructuredNode newContainer) {
		if (newContainer == container) {
			return;
		}
		if (container != null) {
			container.getNodes().remove(this);
		}
		if (newContainer != null) {
			newContainer.getNodes().add(this);
		}
	}

	public EList<Edge> getInEdges() {
		return inEdges;
	}

	public EList<Edge> getOutEdges() {
		return outEdges;
	}

	/**
	 * Counts this node's edge lists; StructuredNodeImpl overrides both degrees to count its
	 * entries and exits instead.
	 */
	public int getInDegree() {
		return getInEdges().size();
	}

	public int getOutDegree() {
		return getOutEdges().size();
	}

	public Object getOriginalElement() {
		return originalElement;
	}

	public void setOriginalElement(Object element) {
		this.originalElement = element;
	}

	public boolean isOriginal() {
		return original;
	}

	public void setOriginal(boolean original) {
		this.original = original;
	}

	public boolean isSplitted() {
		return splitted;
	}

	public void setSplitted(boolean splitted) {
		this.splitted = splitted;
	}

	@Override
	public String toString() {
		// Falls back to the default Object text when the id is null.
		return id != null ? id : super.toString();
	}
}
