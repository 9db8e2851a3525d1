/*
 * Builds small workflow graphs from string specs for the soundness and structure tests. Spec items
 * are handled in order. A node is "id" or "id:INLOGIC:OUTLOGIC" and becomes a leaf node in one
 * root structured node. An edge is "from>to" and joins two nodes declared earlier. Start and end
 * nodes are then tied, by the root's entry and exit edges, to the first and last declared nodes.
 */
package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGraph;

import java.util.HashMap;
import java.util.Map;

/** Builds a workflow graph from "id", "id:INLOGIC:OUTLOGIC" and "from>to"; start and end framed as the transformation does. */
public final class Graphs {

	/**
	 * An edge whose ends are not declared before it gets null as source or target, because nodes
	 * are looked up as the spec is read.
	 */
	public static WFGraph build(String... spec) {
		WFGFactory f = WFGFactory.eINSTANCE;
		StructuredNode root = f.createStructuredNode();
		Map<String, LeafNode> nodes = new HashMap<String, LeafNode>();
		LeafNode first = null, last = null;
		for (String s : spec) {
			if (s.contains(">")) {
				String[] p = s.split(">");
				Edge e = f.createEdge();
				e.setSource(nodes.get(p[0]));
				e.setTarget(nodes.get(p[1]));
				e.setContainer(root);
				continue;
			}
			String[] p = s.split(":");
			LeafNode n = f.createLeafNode();
			n.setId(p[0]);
			// A typed node needs both logic parts: "id:AND" alone makes p[2] throw
			// ArrayIndexOutOfBoundsException. A plain id gets DEGREE_ONE in and out.
			n.setInLogic(p.length > 1 ? LogicTypeEnum.get(p[1]) : LogicTypeEnum.DEGREE_ONE_LITERAL);
			n.setOutLogic(p.length > 1 ? LogicTypeEnum.get(p[2]) : LogicTypeEnum.DEGREE_ONE_LITERAL);
			n.setContainer(root);
			nodes.put(p[0], n);
			// First and last are decided by declaration order, not by the edges: in ("t", "s", …,
			// "j", "t>s") start leads to t and j leads to end.
			first = first == null ? n : first;
			last = n;
		}
		Start start = f.createStart();
		start.setId("start");
		End end = f.createEnd();
		end.setId("end");
		Edge in = f.createEdge();
		in.setSource(start);
		in.setTarget(first);
		// The start and end edges go into the root's entries and exits, not among its contained
		// edges the way "from>to" edges do.
		root.getEntries().add(in);
		Edge out = f.createEdge();
		out.setSource(last);
		out.setTarget(end);
		root.getExits().add(out);
		WFGraph g = f.createWFGraph();
		g.setId("g");
		g.setRoot(root);
		return g;
	}
}
