package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.util.WFGNodeCategorizer;

/**
 * This factory represents a simple way to bind a <code>Transition</code> to a
 * <code>LeafNode</code> in the underlying <code>WorkflowGraph</code>, by
 * determine the correct pattern type.
 */

public class TransitionFactory {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * Creates the transition for the given node.
     * 
     * @param node
     *            A node of the <code>WorkflowGraph</code> is used to determine
     *            the pattern kind.
     * @param exp
     *            A reference on an explorer can be passed on to the transition
     *            instance to consume constants etc.
     * @return The <code>Transition</code> instance associated with the pattern
     *         kind of <code>LeafNode node</code>.
     */
    public static Transition createTransition(Node node, StateSpaceExplorer exp) {
        // Order matters: a node matching several categories gets the transition of the first check
        // that matches.
        if (node instanceof LeafNode) {
            LeafNode n = (LeafNode) node;
            if (WFGNodeCategorizer.isXORSplit(n)) {
                return new DecisionTransition(n, exp);
            } else if (WFGNodeCategorizer.isFinalMerge(n)) {
                return new IORJoinTransition(n, exp);
            } else if (WFGNodeCategorizer.isIORJoin(n)) {
                return new IORJoinTransition(n, exp);
            } else if (WFGNodeCategorizer.isIORSplit(n)) {
                return new IORSplitTransition(n, exp);
            } else if(WFGNodeCategorizer.isANDJoin(n)) {
                return new JoinTransition(n, exp);
            } else if(WFGNodeCategorizer.isXORJoin(n)) {
                return new Transition(n, exp);
            } else if(WFGNodeCategorizer.isOneToOne(n)) {
                return new Transition(n, exp);
            } else if(WFGNodeCategorizer.isANDSplit(n)) {
                return new Transition(n, exp);
            } else if(LogicTypeEnum.XOR_LITERAL.equals(n.getInLogic()) &&
                    LogicTypeEnum.XOR_LITERAL.equals(n.getOutLogic())) {
                return new Transition(n, exp);
            }
        }
        else if (node instanceof StructuredNode) {
            // Structured nodes get the default transition.
            return new Transition(node, exp);
        }
        // Reached for unmatched leaf nodes and for other node types; the degrees are joined
        // without a separator, so in-degree 2 and out-degree 3 appear as "23".
        throw new RuntimeException("Unexpected transition type " + node.getInDegree()
                + node.getOutDegree());
    }
}
