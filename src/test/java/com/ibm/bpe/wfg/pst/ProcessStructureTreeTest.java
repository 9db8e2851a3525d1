/*
 * Builds a workflow graph of a sequence around a parallel block that contains an exclusive block.
 * It builds the process structure tree from the graph's root and checks that the nesting of the
 * tree's regions mirrors the nesting of the blocks. The helper find locates a node by id anywhere
 * in the tree, so the test can compare the containers of gateways and tasks. It also checks the
 * region type recorded in each block's annotation.
 */
package com.ibm.bpe.wfg.pst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.soundchecker.Graphs;

import org.junit.jupiter.api.Test;

class ProcessStructureTreeTest {

	/**
	 * Depth-first search through nested structured nodes, returning the first node whose id
	 * matches, or null. A structured child that contains the id is searched a second time to
	 * return the hit.
	 */
	private static Node find(StructuredNode sn, String id) {
		for (Node n : sn.getNodes()) {
			if (id.equals(n.getId())) {
				return n;
			}
			if (n instanceof StructuredNode && find((StructuredNode) n, id) != null) {
				return find((StructuredNode) n, id);
			}
		}
		return null;
	}

	@Test
	void nestedBlocksBecomeNestedRegions() {
		// A; parallel block (B || exclusive block (C | D)); E
		WFGraph g = Graphs.build("A", "p:DEGREE_ONE:AND", "B", "x:DEGREE_ONE:XOR", "C", "D",
				"y:XOR:DEGREE_ONE", "q:AND:DEGREE_ONE", "E", "A>p", "p>B", "p>x", "x>C", "x>D",
				"C>y", "D>y", "B>q", "y>q", "q>E");
		// The tree is built from the graph's root, and its own root is the structured node the
		// assertions search.
		StructuredNode root = ProcessStructureTreeFactory.createProcessStructureTree(g.getRoot()).getRoot();

		// A split gateway's container is the region of its block; the matching join (q, y) must
		// sit in that same region.
		StructuredNode parallel = find(root, "p").getContainer();
		StructuredNode exclusive = find(root, "x").getContainer();
		assertSame(parallel, find(root, "q").getContainer());
		assertSame(exclusive, find(root, "y").getContainer());
		assertSame(parallel, exclusive.getContainer());
		// C has one more region between it and the exclusive block, its branch inside that block.
		assertSame(exclusive, find(root, "C").getContainer().getContainer());
		// the sequence A; block; E directly below the root, start and end beside it
		assertSame(root, parallel.getContainer().getContainer());
		assertSame(root, find(root, "start").getContainer());
		assertEquals(RegionTypeEnum.CONCURRENT_LITERAL, ((PSTStructuredNodeAnnotation) PSTTools.getAnno(parallel)).getRegionType());
		assertEquals(RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL, ((PSTStructuredNodeAnnotation) PSTTools.getAnno(exclusive)).getRegionType());
	}
}
