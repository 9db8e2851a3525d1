package com.ibm.bpe.wfg.rpst.util.impl;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.pst.ProcessStructureTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits every leaf node that both joins (several in-edges) and splits (several out-edges) into
 * a join piece and a split piece joined by a new edge. Both pieces keep the original element
 * and are marked as split.
 */
public class NodeSplitter {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2009, 2010.\n\n";

	public void splitNodes(ProcessStructureTree rpst) {
		StructuredNode root = rpst.getRoot();
		// All nodes are found before any is split, so the walk never runs over graph changes still
		// in progress.
		List<LeafNode> toSplit = new ArrayList<LeafNode>();
		collect(root, toSplit);
		for (LeafNode join : toSplit) {
			split(join);
		}
	}

	private void collect(StructuredNode sn, List<LeafNode> toSplit) {
		for (Node n : sn.getNodes()) {
			if (n instanceof StructuredNode) {
				collect((StructuredNode) n, toSplit);
			} else if (n.getInEdges().size() > 1 && n.getOutEdges().size() > 1) {
				// Any node that is not a structured node is taken to be a leaf node here.
				toSplit.add((LeafNode) n);
			}
		}
	}

	private void split(LeafNode join) {
		LeafNode split = WFGFactory.eINSTANCE.createLeafNode();
		split.setId(join.getId() + "_split");
		split.setOriginal(false);
		split.setOriginalElement(join.getOriginalElement());
		split.setContainer(join.getContainer());
		// The join piece keeps the in-logic and the split piece takes the out-logic. Each piece
		// has degree-one logic on its single side.
		split.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		split.setOutLogic(join.getOutLogic());
		join.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		join.setSplitted(true);
		split.setSplitted(true);

		// A copy is walked because each edge is given a new source inside the loop.
		for (Edge out : new ArrayList<Edge>(join.getOutEdges())) {
			out.setSource(split);
		}
		Edge between = WFGFactory.eINSTANCE.createEdge();
		between.setOriginal(false);
		between.setContainer(join.getContainer());
		between.setSource(join);
		between.setTarget(split);
	}
}
