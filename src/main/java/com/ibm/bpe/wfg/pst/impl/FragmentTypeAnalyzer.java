package com.ibm.bpe.wfg.pst.impl;

import com.ibm.bpe.pst.model.BranchTypeEnum;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.pst.model.SoundnessTypeEnum;
import com.ibm.bpe.pst.model.util.HierarchicalTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Annotates each region of a process structure tree from what lies directly inside it (child
 * regions count as single nodes): the kinds of its gateways (branch type), whether it has a
 * cycle, how it maps (region type) and what its structure tells of its soundness. Regions with
 * no gateways or only exclusive ones, and acyclic regions with only parallel or only inclusive
 * gateways, are sound; all others are left unknown for the soundness checker.
 */
public class FragmentTypeAnalyzer {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2009, 2010.\n\n";

	/**
	 * Sub-regions are annotated before the region holding them.
	 */
	public static void analyzeFragmentTypes(StructuredNode region) {
		for (Node n : region.getNodes()) {
			if (n instanceof StructuredNode) {
				analyzeFragmentTypes((StructuredNode) n);
			}
		}
		PSTStructuredNodeAnnotation anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno(region);
		BranchTypeEnum branchType = branchType(region);
		boolean cyclic = isCyclic(region);
		anno.setBranchType(branchType);
		anno.setCyclic(cyclic);

		switch (branchType.getValue()) {
		case BranchTypeEnum.NONE:
			anno.setRegionType(RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL);
			anno.setSoundnessType(SoundnessTypeEnum.SOUND_LITERAL);
			break;
		case BranchTypeEnum.ALTERNATIVE:
			anno.setRegionType(cyclic ? RegionTypeEnum.SEQUENTIAL_LITERAL
					: RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL);
			anno.setSoundnessType(SoundnessTypeEnum.SOUND_LITERAL);
			break;
		case BranchTypeEnum.PARALLEL:
		case BranchTypeEnum.INCLUSIVE:
			anno.setRegionType(cyclic ? RegionTypeEnum.NOT_MAPPABLE_LITERAL
					: RegionTypeEnum.CONCURRENT_LITERAL);
			anno.setSoundnessType(cyclic ? SoundnessTypeEnum.UNKNOWN_LITERAL
					: SoundnessTypeEnum.SOUND_LITERAL);
			break;
		// MIXED: several gateway kinds, or a gateway whose logic is not XOR, AND or IOR.
		default:
			anno.setRegionType(RegionTypeEnum.NOT_MAPPABLE_LITERAL);
			anno.setSoundnessType(SoundnessTypeEnum.UNKNOWN_LITERAL);
		}
	}

	/** The gateway kinds of the region's own leaf nodes: a join's in logic, a split's out logic. */
	private static BranchTypeEnum branchType(StructuredNode region) {
		BranchTypeEnum result = BranchTypeEnum.NONE_LITERAL;
		for (Node n : region.getNodes()) {
			if (!(n instanceof LeafNode)) {
				continue;
			}
			LeafNode leaf = (LeafNode) n;
			// Only real joins and splits count; a node with one in-edge and one out-edge adds
			// nothing.
			if (leaf.getInEdges().size() > 1) {
				result = join(result, kind(leaf.getInLogic()));
			}
			if (leaf.getOutEdges().size() > 1) {
				result = join(result, kind(leaf.getOutLogic()));
			}
		}
		return result;
	}

	private static BranchTypeEnum kind(LogicTypeEnum logic) {
		if (logic == LogicTypeEnum.XOR_LITERAL) {
			return BranchTypeEnum.ALTERNATIVE_LITERAL;
		} else if (logic == LogicTypeEnum.AND_LITERAL) {
			return BranchTypeEnum.PARALLEL_LITERAL;
		} else if (logic == LogicTypeEnum.IOR_LITERAL) {
			return BranchTypeEnum.INCLUSIVE_LITERAL;
		}
		// Any other logic, such as degree-one logic on a node that still branches, makes the
		// region mixed.
		return BranchTypeEnum.MIXED_LITERAL;
	}

	private static BranchTypeEnum join(BranchTypeEnum sofar, BranchTypeEnum kind) {
		// Example: join(NONE, XOR) gives ALTERNATIVE; joining AND after that gives MIXED, and
		// MIXED stays MIXED from then on.
		if (sofar == BranchTypeEnum.NONE_LITERAL || sofar == kind) {
			return kind;
		}
		return BranchTypeEnum.MIXED_LITERAL;
	}

	/** True when the region's direct children, linked by the edges between them, form a cycle. */
	private static boolean isCyclic(StructuredNode region) {
		HierarchicalTraverser traverser = new HierarchicalTraverser();
		// An unmarked node has not been seen. Reaching a node still marked 1 means the path has
		// come back on itself.
		Map<Node, Integer> state = new HashMap<Node, Integer>(); // 1 on the path, 2 done
		for (Node n : region.getNodes()) {
			if (!state.containsKey(n) && hasCycleFrom(n, region, traverser, state)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasCycleFrom(Node n, StructuredNode region, HierarchicalTraverser traverser,
			Map<Node, Integer> state) {
		state.put(n, 1);
		List<Edge> outs = new ArrayList<Edge>(traverser.getNexts(n));
		for (Edge e : outs) {
			Node next = traverser.getNext(e, region);
			// A null next ends the path there.
			if (next == null) {
				continue;
			}
			Integer s = state.get(next);
			if (s != null && s == 1) {
				return true;
			}
			if (s == null && hasCycleFrom(next, region, traverser, state)) {
				return true;
			}
		}
		// Nodes marked done are not walked again, so each node is expanded at most once per
		// region.
		state.put(n, 2);
		return false;
	}
}
