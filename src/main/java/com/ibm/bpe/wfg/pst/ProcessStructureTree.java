package com.ibm.bpe.wfg.pst;

import com.ibm.bpe.wfg.model.StructuredNode;

/**
 * The process structure tree of a workflow graph: its root holds the graph's nodes regrouped
 * into nested single-entry single-exit regions (structured nodes).
 */
public interface ProcessStructureTree {

	/**
	 * Every other region of the tree is nested, at some depth, inside this one.
	 */
	StructuredNode getRoot();

	/** The tree as indented text, one edge or node a line. */
	String print();
}
