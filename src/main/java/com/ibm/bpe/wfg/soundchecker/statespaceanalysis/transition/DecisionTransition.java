/*
 * Fires an exclusive split: each outgoing edge of the node gives its own successor state, which
 * holds the consumed marking plus a token on that one edge, so the explorer branches once per
 * possible choice.
 */
package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.FragmentType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Transition for any <code>LeafNode</code> with multiple 
 * <code>OutEdges</code>, which are select one successor.
 */

public class DecisionTransition extends Transition {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    public DecisionTransition(Node pNode, StateSpaceExplorer exp) {
        super(pNode, exp);
    }

    @Override
    protected Set<State> generateTokens(SortedSet<Edge> consumedState) throws UnsoundGraphException {
        Set<State> ret = new HashSet<State>();
        Iterator<?> it = getNexts(transitionNode).iterator();
        while(it.hasNext()) {
            Edge e2 = (Edge) it.next();
            // A fresh copy is made for each edge so the token chosen for one branch never leaks
            // into another; with consumed {c} and outgoing edges a and b the result is {c,a} and
            // {c,b}.
            TreeSet<Edge> newMarking = new TreeSet<Edge>(consumedState);
            // add returns false when the edge already holds a token, and that case is reported as
            // lack of synchronization.
            if (!newMarking.add(e2)) {
                throw new UnsoundGraphException(
                        FragmentType.COMPLEX_LACK_OF_SYNC_ERROR,
                        "Lack of Synchronization (two tokens on the same edge)"
                );
            }
            ret.add(new State(newMarking, explorer));
        }
        return ret;
    }
}
