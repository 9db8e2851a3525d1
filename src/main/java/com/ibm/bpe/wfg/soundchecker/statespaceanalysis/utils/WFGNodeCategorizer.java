/*
 * Classifies a workflow-graph leaf node by checking its pair of in-logic and out-logic values
 * against one fixed combination per predicate. Each method reads both values and returns true only
 * for its exact pair, so a node with any other pairing, such as AND in and XOR out, matches none
 * of them. No two predicates test the same pair, so at most one of them is true for a given node.
 * The methods are static and keep no state, so they can be called in any order.
 */
package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.utils;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;

/**
 *
 * WFGNodeCategorizer uses the node's in and out logic to categorize them into the attributes
 * defined below.
 */
public class WFGNodeCategorizer {

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n"; //$NON-NLS-1$

    // 1-m
    public static boolean isFork(final LeafNode xor) {
        // A null node fails here with a NullPointerException, since no null check comes first.
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        // Both values are compared by reference against the shared constants, so the node must
        // hold exactly those constant instances.
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.AND_LITERAL) {
            return true;
        }

        return false;
    }

    // m-1
    public static boolean isJoin(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        if (inLogic == LogicTypeEnum.AND_LITERAL && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }
        return false;

    }

    // 1-m
    public static boolean isDecision(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        // This differs from a fork only in the out logic, XOR instead of AND.
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.XOR_LITERAL) {
            return true;
        }
        return false;
    }

    // m-1
    public static boolean isMerge(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        if (inLogic == LogicTypeEnum.XOR_LITERAL && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }

        return false;
    }

    // final merge
    public static boolean isFinalMerge(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        // This differs from an ordinary merge only in the in logic, unique sink instead of XOR.
        if (inLogic == LogicTypeEnum.UNIQUE_SINK_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }

        return false;
    }

    // m-1
    public static boolean isIORJoin(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        if (inLogic == LogicTypeEnum.IOR_LITERAL && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }

        return false;
    }

    // 1-m
    public static boolean isIORSplit(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        // This pair mirrors the IOR join, with the two logic values swapped.
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.IOR_LITERAL) {
            return true;
        }

        return false;
    }

    // 1-1
    public static boolean isOneToOne(final LeafNode xor) {
        final LogicTypeEnum inLogic = xor.getInLogic();
        final LogicTypeEnum outLogic = xor.getOutLogic();

        // Degree one on both sides means the node neither splits nor joins.
        if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL
                && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL) {
            return true;
        }

        return false;
    }

}
