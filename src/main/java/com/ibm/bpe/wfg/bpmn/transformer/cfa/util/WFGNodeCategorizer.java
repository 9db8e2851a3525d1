/*
 * Classifies a leaf node by its pair of in-logic and out-logic values. Each predicate compares
 * both values against LogicTypeEnum constants by identity and is true only for one exact pair. No
 * two predicates accept the same pair, so at most one of them holds for a given node. A node whose
 * logic matches none of them, for example a null value, gets false from all.
 */
package com.ibm.bpe.wfg.bpmn.transformer.cfa.util;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;

public class WFGNodeCategorizer {
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * A fork has a single incoming path and fans out with AND semantics.
	 */
	public static boolean isFork(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.AND_LITERAL) return true;
		else
			return false;
	}

	public static boolean isJoin(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.AND_LITERAL &&  outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) return true;
		else
			return false;
	}

	/**
	 * A decision has a single incoming path and chooses outgoing branches with XOR semantics; a
	 * merge is the mirror pair.
	 */
	public static boolean isDecision(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.XOR_LITERAL) return true;
		else
			return false;
	}

	public static boolean isMerge(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.XOR_LITERAL &&  outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) return true;
		else
			return false;
	}

	/**
	 * Requires UNIQUE_SINK in-logic. getShape does not test this predicate, so such nodes are
	 * drawn as ellipses.
	 */
	public static boolean isFinalMerge(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.UNIQUE_SINK_LITERAL &&  outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) return true;
		else
			return false;
	}

	/**
	 * IOR join and IOR split mirror join and fork, but with inclusive-or logic on the many-path
	 * side.
	 */
	public static boolean isIORJoin(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.IOR_LITERAL &&  outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) return true;
		else
			return false;
	}

	public static boolean isIORSplit(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL &&  outLogic == LogicTypeEnum.IOR_LITERAL) return true;
		else
			return false;
	}
	
	/**
	 * True only when both sides are DEGREE_ONE, meaning a plain pass-through node.
	 */
	public static boolean isOneToOne(LeafNode n)
	{
		LogicTypeEnum inLogic = n.getInLogic();
		LogicTypeEnum outLogic = n.getOutLogic();

		if(inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL &&  outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) return true;
		else
			return false;
	}
}
