/*
 * Fires a synchronizing join: it is enabled only once every incoming edge carries a token, then
 * removes all of them at once and leaves token generation to the base class.
 */
package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Transition for any <code>LeafNode</code> with multiple <code>InEdges</code>,
 * which have to be enabled to keep on processing.
 */

public class JoinTransition extends Transition {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    public JoinTransition(Node pNode, StateSpaceExplorer exp) {
        super(pNode, exp);
    }

    @Override
    protected SortedSet<Edge> consumeTokens(State s, Edge e) {
        // Tokens are removed from every incoming edge, not just e, so one firing consumes the
        // whole set.
        SortedSet<Edge> newMarking = new TreeSet<Edge>(s.getMarking());
        newMarking.removeAll(getPreviouses(transitionNode));
        return newMarking;
    }

    @Override
    protected boolean isTransitionEnabled(State state, Edge e) {
        // e is ignored: with incoming edges a and b, marking {a} keeps waiting and {a,b} enables.
        if (state.getMarking().containsAll(getPreviouses(transitionNode))) {
            return true;
        } else {
            return false;
        }
    }
}
