/*
 * Fires an inclusive split: every non-empty subset of the outgoing edges is a possible choice, and
 * each subset leads to successor states whose marking is the consumed marking plus tokens on that
 * subset's edges. It keeps DecisionTransition's constructor and replaces only its token
 * generation.
 */
package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.FragmentType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.util.PowerSetGenerator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Transition for any <code>LeafNode</code> with multiple <code>OutEdges</code>,
 * which are selectable any group of branches.
 */

public class IORSplitTransition extends DecisionTransition {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    public IORSplitTransition(Node pNode, StateSpaceExplorer exp) {
        super(pNode, exp);
    }

    @Override
    protected Set<State> generateTokens(SortedSet<Edge> consumedState) throws UnsoundGraphException {
        Set<State> ret = new HashSet<State>();

        // The raw cast lets the generator's result be read as lists of edges; with outgoing edges
        // a, b and c it yields seven subsets, from {a} up to {a,b,c}, and the empty choice is left
        // out so no firing takes zero branches.
        List<List<Edge>> powerSet = (List) PowerSetGenerator.powersetWithoutEmpty(this
                .getNexts(transitionNode));

        for (List<Edge> list : powerSet) {
            // Each subset starts again from the consumed marking, so edges chosen for one subset
            // never appear in another.
            TreeSet<Edge> newMarking = new TreeSet<Edge>(consumedState);

            Iterator<Edge> it = list.iterator();
            while (it.hasNext()) {
                Edge e2 = it.next();

                // A false result means the edge already carried a token; the exception is reported
                // as lack of synchronization and ends generation for all remaining subsets.
                if (!newMarking.add(e2)) {
                    throw new UnsoundGraphException(
                            FragmentType.COMPLEX_LACK_OF_SYNC_ERROR,
                            "Lack of Synchronization (two tokens on the same edge)"
                    );
                }

                ret.add(new State(newMarking, explorer));
            }
        }
        return ret;
    }
}
