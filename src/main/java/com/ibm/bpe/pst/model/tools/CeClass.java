package com.ibm.bpe.pst.model.tools;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.StructuredNode;

import java.util.LinkedList;

/**
 * A cycle-equivalence class of edges: edges that lie on exactly the same cycles. Consecutive
 * edges of a class bound a single-entry single-exit region; the fields hold the regions opened
 * so far while the tree is built.
 */
public class CeClass {

	private final LinkedList<Edge> edges = new LinkedList<Edge>();

	/**
	 * getEdges hands out the live list, so callers can change it. originalSize is not updated
	 * along with it and only changes through its setter.
	 */
	private int originalSize;

	/**
	 * sequence and lastInSequence are null until the build sets them.
	 */
	private StructuredNode sequence;

	private StructuredNode lastInSequence;

	public LinkedList<Edge> getEdges() {
		return edges;
	}

	public int getOriginalSize() {
		return originalSize;
	}

	public void setOriginalSize(int originalSize) {
		this.originalSize = originalSize;
	}

	public StructuredNode getSequence() {
		return sequence;
	}

	public void setSequence(StructuredNode sequence) {
		this.sequence = sequence;
	}

	public StructuredNode getLastInSequence() {
		return lastInSequence;
	}

	public void setLastInSequence(StructuredNode lastInSequence) {
		this.lastInSequence = lastInSequence;
	}
}
