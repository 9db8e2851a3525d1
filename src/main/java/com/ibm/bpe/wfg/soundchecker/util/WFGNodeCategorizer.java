/*
 * Static predicates that sort a LeafNode into a gateway kind from its pair of in- and out-logic
 * values. Each predicate is true only for one exact pair, and no two predicates share a pair, so
 * at most one is true for any node. A node with another pair, such as AND in and XOR out, matches
 * none of them. All of them read getInLogic first, so a null node fails with an exception.
 */
package com.ibm.bpe.wfg.soundchecker.util;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;

public class WFGNodeCategorizer {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * @param n {@link LeafNode}, should not be null
	 * @return true n is a split where all outgoing edges are in AND relationship.
	 */
	public static boolean isANDSplit(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        // A split needs single-degree input, and its output logic names how the outgoing edges
        // relate. Here that is AND.
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL
                && outLogic == LogicTypeEnum.AND_LITERAL) {
            return true;
        }
        return false;
    }
    
    /**
     * This mirrors isANDSplit: AND on the incoming side, single degree on the outgoing side.
     */
    public static boolean isANDJoin(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.AND_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;
    }
    
    /**
     * This has the same shape as isANDSplit, with XOR output.
     */
    public static boolean isXORSplit(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL
                && outLogic == LogicTypeEnum.XOR_LITERAL) {
            return true;
        }
        return false;
    }
    
    public static boolean isXORJoin(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.XOR_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;
    }
    
    /**
     * A UNIQUE_SINK input with single-degree output marks the final merge. This pair is distinct
     * from every join pair, so isXORJoin, isANDJoin and isIORJoin are false for such a node.
     */
    public static boolean isFinalMerge(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.UNIQUE_SINK_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;
    }
    
    public static boolean isIORJoin(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.IOR_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;
    }
    
    public static boolean isIORSplit(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL
                && outLogic == LogicTypeEnum.IOR_LITERAL) {
            return true;
        }
        return false;
    }
    
    /**
     * True only when both sides are DEGREE_ONE_LITERAL. A node that is neither split nor join
     * falls here only with exactly that pair.
     */
    public static boolean isOneToOne(LeafNode n) {
        LogicTypeEnum inLogic = n.getInLogic();
        LogicTypeEnum outLogic = n.getOutLogic();
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;
    }
}
