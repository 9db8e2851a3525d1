package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Transition for any <code>LeafNode</code> with multiple <code>InEdges</code>,
 * of which at least one has to be enabled to keep on processing.
 */

public class IORJoinTransition extends JoinTransition {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    public IORJoinTransition(Node pNode, StateSpaceExplorer exp) {
        super(pNode, exp);
    }

    @Override
    protected boolean isTransitionEnabled(State state, Edge e) {

        // Enabled if at least one InEdge is enabled
        boolean oneIncomingEdgeHasAToken = doesOneIncomingEdgeHaveAToken(state);

        // Find incoming edges visited by tokens from all paths from the
        // entry to the transition node
        Set<Edge> excludedTokens = findPathsVisitingNonEmptyInEdges(state);

        /*
         * Enabled only if no empty incoming edge has a token upstream, except
         * tokens lying on the paths of tokens already on an incoming edge.
         */
        boolean emptyInEdgesHaveNoTokenUpstream = checkEmptyInEdges(state, excludedTokens);

        // Both conditions are needed: a token must be present, and no token may still be on its
        // way to an empty incoming edge.
        if (oneIncomingEdgeHasAToken && emptyInEdgesHaveNoTokenUpstream) {
            return true;
        } else {
            return false;

        }

    }

    /**
     * 
     * Returns true if at least one incoming edge has an token, because only
     * one incoming edge has to have an token for enablement.
     * 
     * @param state
     *            The state in which this pattern is to be tested for execution.
     * @return Returns true if at least one incoming edge has an token,
     */
    private boolean doesOneIncomingEdgeHaveAToken(State state) {

        Iterator<?> iter = this.getPreviouses(transitionNode).iterator();
        while (iter.hasNext()) {
            Edge edge = (Edge) iter.next();
            if (state.getMarking().contains(edge)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * Retrieves for every InEdge with a token the paths upstream the join. The
     * edges on the paths are returned.
     * 
     * @param state
     *            The state in which the incoming edges from the entry to the
     *            join have to be checked for their token values.
     * @return The edges on all paths from the entry node to the join node.
     */
    private Set<Edge> findPathsVisitingNonEmptyInEdges(State state) {

        Set<Edge> ret = new HashSet<Edge>();

        Iterator<?> iter = this.getPreviouses(transitionNode).iterator();
        while (iter.hasNext()) {
            Edge edge = (Edge) iter.next();
            if (state.getMarking().contains(edge)) {
                // The same set is passed to every call, so the paths of all marked incoming edges
                // are merged and shared edges are walked only once.
                this.collectUpstreamEdges(edge, ret);
            }
        }
        return ret;
    }

    /**
     * 
     * Traverses all incoming edges from the entry to the transition node, which
     * have no token. For all incoming edges from the entry node, which are not
     * part of the path of an token in the sense of the method
     * findPathsVisitingNonEmptyInEdges a check is made, whether there is not
     * any token on the path upstream the incoming edge.
     * 
     * @param state
     *            The state in which the outgoing edge of the token to start the
     *            traversal resides. 
     * @param excludedTokens
     *            Edges on the upstream paths of tokens on incoming edges;
     *            tokens on these edges are ignored.
     * @return True only if all empty InEdges have no token upstream of the
     *         incoming <code>Edge</code> for all incoming edges except from the
     *         one of the paths of tokens from the marking.
     */
    private boolean checkEmptyInEdges(State state, Set<Edge> excludedTokens) {

        // One visited set is shared by all empty incoming edges, so each upstream edge is checked
        // at most once per enablement test.
        Set<Edge> processedEdges = new HashSet<Edge>();
        Iterator<?> iter = transitionNode.getInEdges().iterator();
        while (iter.hasNext()) {
            Edge edge = (Edge) iter.next();
            // Only empty incoming edges are searched upstream; marked ones already count as
            // arrived.
            if (!state.getMarking().contains(edge)) {
                if (!checkUpstreamOfEmptyInEdge(edge, excludedTokens, processedEdges, state)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Checks that there is no token on any upstream of an incoming edge from a
     * token executed path.
     * 
     * @param edge
     *            The edge to search upstream for tokens.
     * @param excludedTokens
     *            Edges on the upstream paths of tokens on incoming edges;
     *            tokens on these edges are ignored.
     * @param visitedEdges
     *            All edges visited during the recursive upstream traversal from
     *            the transitionNode.
     * @return Returns true if all empty InEdges have no token upstream the
     *         incoming <code>Edge</code> for all incoming edges except from the
     *         one of the paths of tokens from the marking.
     */
    private boolean checkUpstreamOfEmptyInEdge(Edge edge, Set<Edge> excludedTokens,
            Set<Edge> visitedEdges, State state) {
        // The edge is marked visited before recursing, so cycles in the graph cannot cause endless
        // recursion.
        visitedEdges.add(edge);
        // A token on an excluded edge belongs to a path that has already delivered a token to the
        // join, so it does not block firing.
        if (state.getMarking().contains(edge) && !excludedTokens.contains(edge)) {
            return false;
        }

        Node node = this.getPrevious(edge);

        // The search stops at the entry node of the current fragment, so tokens outside the
        // fragment are never considered.
        if (!this.explorer.getCurrentFragment().getEntryNode().equals(node)) {
            Iterator<?> iter = this.getPreviouses(node).iterator();
            while (iter.hasNext()) {
                Edge inEdge = (Edge) iter.next();
                if (!visitedEdges.contains(inEdge)) {
                    if (!this.checkUpstreamOfEmptyInEdge(inEdge, excludedTokens, visitedEdges,
                            state)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Traverses graph from the incoming edges of the join transition node up to
     * the entry node such as traversing directed edges backwards from the
     * transitionNode to the entryNode and collect all traversed edges into the
     * visitedEdges set. This set encompasses for every found path all traversed
     * edges on this path. Converging paths intersect at that converging points
     * and these edges.
     * 
     * <p>
     * For every <code>Edge</code> with a token, this traversal detects the
     * paths of this token back to the entry node. It collects for every <code>
     * InEdge</code> resembling a token and not diverging downstream in one of
     * the OR join all edges in a backward traversal to the entry node in the
     * set <code>visitedEdges</code>.
     * 
     * @param edge
     *            The edge nearest to the join for which all upstream edges to
     *            the entry node are accumulated in visitedEdges.
     * @param visitedEdges
     *            All edges traversed during an upstream traversal from a token
     *            in the marking to the entry node.
     */
    private void collectUpstreamEdges(Edge edge, Set<Edge> visitedEdges) {
        // Stops at the fragment's entry node and skips edges already collected, which also ends
        // the walk on cycles.
        Node node = this.getPrevious(edge);
        visitedEdges.add(edge);

        if (!this.explorer.getCurrentFragment().getEntryNode().equals(node)) {
            Iterator<?> iter = this.getPreviouses(node).iterator();
            while (iter.hasNext()) {
                Edge inEdge = (Edge) iter.next();
                if (!visitedEdges.contains(inEdge)) {
                    collectUpstreamEdges(inEdge, visitedEdges);

                }
            }
        }
    }
}
