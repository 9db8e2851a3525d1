package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.FragmentType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;

/**
 * This class is used for the transition of tokens over structured nodes.
 * Modification represents the changes to a marking <code>SortedSet</code>, i.e.
 * tokens should be removed on one edge and moved to another edge.
 */

class Modification {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * The marking of this state is changed in place by apply.
     */
    private State containerMarking;

    private Edge initialEdge;

    private Edge newEdge;

    /**
     * Constructor.
     * 
     * @param containerState
     *            A <class>State</class> instance, which contains a marking
     *            <code>SortedSet</code> which required to be modified.
     * @param initialEdge
     *            An edge which an token should be removed from.
     * @param newEdge
     *            An edge which an token should be moved to.
     */
    protected Modification(State containerState, Edge initialEdge, Edge newEdge) {
        this.containerMarking = containerState;
        this.initialEdge = initialEdge;
        this.newEdge = newEdge;
    }

    /**
     * Applies the described operation to the marking.
     */
    protected void apply() throws UnsoundGraphException {

        /*
         * Remove initialEdge element from set
         */
        containerMarking.getMarking().remove(initialEdge);

        /*
         * Add newEdge element to set
         */
        if (!containerMarking.getMarking().add(newEdge)) {
            // A failed add means another token already sits on the target edge.
            throw new UnsoundGraphException(
                    FragmentType.COMPLEX_LACK_OF_SYNC_ERROR,
                    "Lack of Synchronization (two tokens on the same edge)");
        }
    }
}
