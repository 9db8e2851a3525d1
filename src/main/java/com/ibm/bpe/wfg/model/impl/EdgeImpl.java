/*
 * A workflow-graph edge with a source, a target and a containing region, plus region references
 * that the structure analyses set and read. Source, target and container stay consistent with the
 * opposite lists owned by NodeImpl and StructuredNodeImpl. The setters never write those fields
 * directly: they add to or remove from the node's or region's list, and that list's callbacks
 * write the field. Edges sort by a creation serial.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import java.util.concurrent.atomic.AtomicLong;

public class EdgeImpl extends AnnotatedObjectImpl implements Edge {

	/**
	 * Shared by all edges and thread-safe, so each edge gets a distinct serial that grows with
	 * creation order.
	 */
	private static final AtomicLong COUNTER = new AtomicLong();

	/** creation order, the order of edges in sorted markings */
	private final long serial = COUNTER.incrementAndGet();

	private String id;

	/**
	 * Package-private so the opposite lists in NodeImpl can write it; anything else must go
	 * through setSource or those lists.
	 */
	NodeImpl source;

	NodeImpl target;

	StructuredNodeImpl container;

	private Object originalElement;

	private boolean original = true;

	private StructuredNode entryRegion;

	private StructuredNode exitRegion;

	private StructuredNode entryOfFirstInSequence;

	private StructuredNode exitOfLastInSequence;

	private StructuredNode entryOfSubprocess;

	private StructuredNode exitOfSubprocess;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Node getSource() {
		return source;
	}

	/**
	 * Removing from the old source's out list clears source through its removed callback; adding
	 * to the new list sets it through added. Passing null only detaches the edge.
	 */
	public void setSource(Node newSource) {
		if (newSource == source) {
			return;
		}
		if (source != null) {
			source.getOutEdges().remove(this);
		}
		if (newSource != null) {
			newSource.getOutEdges().add(this);
		}
	}

	public Node getTarget() {
		return target;
	}

	/**
	 * Works like setSource, but on the in lists: the new target's list callback writes the field.
	 */
	public void setTarget(Node newTarget) {
		if (newTarget == target) {
			return;
		}
		if (target != null) {
			target.getInEdges().remove(this);
		}
		if (newTarget != null) {
			newTarget.getInEdges().add(this);
		}
	}

	public StructuredNode getContainer() {
		return container;
	}

	/**
	 * The region's edges list writes the container field, as the node lists do for source and
	 * target.
	 */
	public void setContainer(StructuredNode newContainer) {
		if (newContainer == container) {
			return;
		}
		if (container != null) {
			container.getEdges().remove(this);
		}
		if (newContainer != null) {
			newContainer.getEdges().add(this);
		}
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

	public StructuredNode getEntryRegion() {
		return entryRegion;
	}

	public void setEntryRegion(StructuredNode region) {
		this.entryRegion = region;
	}

	public StructuredNode getExitRegion() {
		return exitRegion;
	}

	public void setExitRegion(StructuredNode region) {
		this.exitRegion = region;
	}

	public StructuredNode getEntryOfFirstInSequence() {
		return entryOfFirstInSequence;
	}

	public void setEntryOfFirstInSequence(StructuredNode region) {
		this.entryOfFirstInSequence = region;
	}

	public StructuredNode getExitOfLastInSequence() {
		return exitOfLastInSequence;
	}

	public void setExitOfLastInSequence(StructuredNode region) {
		this.exitOfLastInSequence = region;
	}

	public StructuredNode getEntryOfSubprocess() {
		return entryOfSubprocess;
	}

	public void setEntryOfSubprocess(StructuredNode region) {
		this.entryOfSubprocess = region;
	}

	public StructuredNode getExitOfSubprocess() {
		return exitOfSubprocess;
	}

	public void setExitOfSubprocess(StructuredNode region) {
		this.exitOfSubprocess = region;
	}

	/**
	 * An edge made earlier compares below one made later, for example serial 3 before serial 7;
	 * other is cast, so it must be an EdgeImpl.
	 */
	public int compareTo(Edge other) {
		return Long.compare(serial, ((EdgeImpl) other).serial);
	}

	@Override
	public String toString() {
		// An edge without an id prints as edge(a->b), using each node's toString, or null for a
		// missing end.
		return (id != null ? id : "edge") + "(" + source + "->" + target + ")";
	}
}
