/*
 * Builds a workflow graph with an AND split at p, a loop between m and x, and an AND join at q. It
 * then numbers the line graph in reverse post-order. Sorted, the ids of all line-graph nodes must
 * be exactly 0 to n−1. So each node, including those on the loop, gets one number, with none
 * skipped or repeated.
 */
package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.soundchecker.Graphs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReversePostOrderLineGraphTest {

	@Test
	void loopInTheFragmentIsNumberedOnce() {
		// p splits in parallel; m and x form a loop (x goes back to m or on to the join q)
		WFGraph g = Graphs.build("p:DEGREE_ONE:AND", "m:XOR:DEGREE_ONE", "x:DEGREE_ONE:XOR", "q:AND:DEGREE_ONE",
				"p>m", "p>q", "m>x", "x>m", "x>q");
		ReversePostOrderLineGraph lineGraph = new ReversePostOrderLineGraph(g.getRoot());
		lineGraph.buildRpoLineGraph(false, null);
		List<Integer> ids = new ArrayList<Integer>();
		List<Integer> expected = new ArrayList<Integer>();
		// expected gets 0, 1, …, n−1 in step with the visited nodes, so it is the contiguous range
		// whatever order getAllLineGraphNodes returns.
		for (LineGraphNode n : lineGraph.getAllLineGraphNodes()) {
			expected.add(ids.size());
			ids.add(n.getReversePostOrderId());
		}
		Collections.sort(ids);
		assertEquals(expected, ids);
	}
}
