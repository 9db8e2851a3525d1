package com.ibm.bpe.wfg.rpst.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.pst.ProcessStructureTree;

/**
 * The refined process structure tree of a workflow graph. It works on the flat graph below its
 * root; {@link com.ibm.bpe.wfg.rpst.util.impl.NodeSplitter} normalises that graph so that each
 * node either joins or splits the flow, which lets the tree find the finer regions.
 */
public class RefinedProcessStructureTreeImpl implements ProcessStructureTree {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2009, 2010.\n\n";

	private final StructuredNode root;

	/**
	 * The root is held as given, so later changes to the graph, such as splitting nodes, show in
	 * the tree.
	 */
	public RefinedProcessStructureTreeImpl(StructuredNode root) {
		this.root = root;
	}

	public StructuredNode getRoot() {
		return root;
	}

	/**
	 * Lists only the root's own edges (by toString) and nodes (by id); nested regions are not
	 * expanded.
	 */
	public String print() {
		StringBuilder sb = new StringBuilder("RPST:\n");
		for (Edge e : root.getEdges()) {
			sb.append("   ").append(e).append('\n');
		}
		for (Node n : root.getNodes()) {
			sb.append("   ").append(n.getId()).append('\n');
		}
		return sb.toString();
	}
}
