package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.FragmentType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;

/**
 * Transition serves as base class for all specific transition classes. By
 * default it Executes a Transition of the model and maps the previous to the
 * next state.
 */

public class Transition {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * Node on which the transition originates from.
     */
    protected Node transitionNode;

    protected StateSpaceExplorer explorer;

    public Transition(Node pNode, StateSpaceExplorer exp) {
        transitionNode = pNode;
        explorer = exp;
    }

    /**
     * This method takes the <code>Transition</code> in the statespace graph
     * with the edge <code>e</code> as an input and returns the resulting
     * states. This is done by evaluating if the transition is enabled (see
     * <code>isTransitionEnabled(State, Edge)</code>). If this is true,
     * <code>executeTransition(State, Edge)</code> returns the new state and is
     * evaluated, otherwise nothing is added.
     * 
     * @param nextStates
     *            The resulting states from a <code>Transition</code>.
     * @param e
     *            The edge, the <code>Transition</code> should proceed.
     * @param state
     *            The current state.
     * @throws UnsoundGraphException
     */
    public void evaluateExecuteTransition(HashSet<State> nextStates, Edge e, State state)
            throws UnsoundGraphException {
        // Nothing is produced when the transition is not enabled, so nextStates stays unchanged.
        if (isTransitionEnabled(state, e)) {
            Collection<State> markings = this.executeTransition(state, e);
            // Tokens are moved past structured nodes before the states are copied, so the copies
            // see the final edges.
            moveTokensAfterStructuredNodes(markings);
            for (State newMarking : markings) {
                // Fresh State objects are built from the markings after they were changed in place
                // by the modifications.
                nextStates.add(new State(newMarking.getMarking(), explorer));
            }
        }
    }

    /**
     * Moves all tokens between edges to edges after a StructuredNode so that
     * the resulting graph of the StructuredCheckers encodes a fork to the
     * StructuredNode.
     * 
     * @param markings
     *            The markings originated from an execution of atomic pattern.
     * @throws UnsoundGraphException
     *             Thrown if two tokens end up on the same edge.
     */
    private void moveTokensAfterStructuredNodes(Collection<State> markings)
            throws UnsoundGraphException {
        // Moves are collected first and applied after the loops, because changing a marking while
        // iterating over it would break the iteration.
        LinkedList<Modification> modificationList = new LinkedList<Modification>();
        for (State m : markings) {
            for (Edge e : m.getMarking()) {
                Edge tEdge = e;
                Node tNode = getNext(e);
                // Follows chains of structured nodes, always through the first outgoing edge,
                // until the token rests before a non-structured node.
                while (tNode instanceof StructuredNode) {
                    tEdge = (Edge) getNexts(tNode).get(0);
                    tNode = getNext(tEdge);
                }
                // Compared by reference; a token whose next node is not structured is left where
                // it is.
                if (e != tEdge) {
                    modificationList.add(new Modification(m, e, tEdge));
                }
            }
        }
        for (Modification mod : modificationList) {
            mod.apply();
        }
    }

    /**
     * This method moves a token from the current state with the edge <b>e</b>
     * to the next state. The direction of the movement corresponds to the
     * direction of the edge <b>e</b>.
     * 
     * @param s
     *            The current state.
     * @param e
     *            The edge, moved from the current to the next state
     * @return The new states, or an empty set if there is no transition node.
     * @throws UnsoundGraphException
     *             Thrown if two tokens end up on the same edge.
     * 
     */
    public Collection<State> executeTransition(State s, Edge e) throws UnsoundGraphException {

        Set<State> markings = new HashSet<State>();

        // without a transition node there are no new markings
        if (transitionNode == null) {
            // A null transition node yields an empty set rather than an error.
            return markings;
        }

        // consume token
        SortedSet<Edge> consumedState = consumeTokens(s, e);

        // generate token...
        markings = generateTokens(consumedState);

        return markings;
    }

    /**
     * Evaluates if the pattern of <code>transitionNode</code> can fire in the
     * given state.
     * 
     * @param state
     *            The state in which this pattern is to be tested for execution.
     * @param e
     * @return Returns true if the transition node may consume the tokens in the
     *         current state.
     */
    protected boolean isTransitionEnabled(State state, Edge e) {
        // By default a transition is enabled only when its triggering edge holds a token.
        return state.getMarking().contains(e);
    }

    /**
     * This method removes a token from an incoming edge of the pattern.
     * 
     * @param s
     *            The state from which the token is moved.
     * @param e
     *            The <code>InEdge</code> or any other edge which the token is
     *            removed from.
     * @return The new state without this token on <code>Edge e</code>.
     */
    protected SortedSet<Edge> consumeTokens(State s, Edge e) {
        // The state's marking is copied, so the input state is never changed.
        SortedSet<Edge> newMarking = new TreeSet<Edge>(s.getMarking());
        newMarking.remove(e);
        return newMarking;
    }

    /**
     * This method generates a token for every outgoing edge of the pattern,
     * starting from the state <code>s</code>. If this <code>Transition</code>
     * has only an unique output edge, one token is added on this one, otherwise
     * a token is added on every of the outgoing edges.
     * 
     * @param consumedState
     *            <code>SortedSet</code> for the new tokens.
     * @return A set of new states, which are results of the pattern execution.
     * @throws UnsoundGraphException
     */
    protected Set<State> generateTokens(SortedSet<Edge> consumedState) throws UnsoundGraphException {
        SortedSet<Edge> newMarking = new TreeSet<Edge>(consumedState);

        // Puts a token on every outgoing edge, so a node with several outgoing edges acts as a
        // parallel split.
        Iterator<Edge> it = getNexts(transitionNode).iterator();
        while (it.hasNext()) {
            Edge e2 = it.next();
            if (!newMarking.add(e2)) {
                throw new UnsoundGraphException(
                        FragmentType.COMPLEX_LACK_OF_SYNC_ERROR,
                        "Lack of Synchronization (two tokens on the same edge)"
                );
            }
        }

        Set<State> ret = new HashSet<State>();
        // When nothing is left, for example after the end node consumes the last token, no
        // successor state is added.
        if (!newMarking.isEmpty()) { // no successor at the end node
            ret.add(new State(newMarking, explorer));
        }
        return ret;
    }

    private Node getNext(Edge e) {
        // The next node depends on the current fragment, so results change when the explorer
        // switches fragments.
        return explorer.getTraversalStrategy().getNext(e, explorer.getCurrentFragment());
    }

    protected EList getNexts(Node node) {
        return explorer.getTraversalStrategy().getNexts(node);
    }

    protected Node getPrevious(Edge e) {
        return explorer.getTraversalStrategy().getPrevious(e, explorer.getCurrentFragment());
    }

    protected EList getPreviouses(Node n) {
        return explorer.getTraversalStrategy().getPreviouses(n);
    }
}
