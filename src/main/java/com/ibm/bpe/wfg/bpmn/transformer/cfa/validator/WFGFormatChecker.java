package com.ibm.bpe.wfg.bpmn.transformer.cfa.validator;

import com.ibm.bpe.pst.model.util.GraphTraverser;
import com.ibm.bpe.wfg.bpmn.transformer.cfa.util.FlatTraverser;
import com.ibm.bpe.wfg.bpmn.transformer.cfa.util.InverseFlatTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class WFGFormatChecker {
    
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
    
    /**
     * Values other than VALID name the first failed test in check, which returns on the first
     * failure.
     */
    public static enum WFGFormatDescription {
        VALID,
        INVALID,
        EDGE_WITHOUT_TARGET,
        EDGE_WITHOUT_SOURCE,
        NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE,
        IMPROPER_IN_OUT_DEGREE_NODE,
        NODE_NOT_REACHABLE_FROM_END,
        NODE_NOT_REACHABLE_FROM_START,
    }

    HashSet<Node> nodesFromStart;
    HashSet<Node> nodesFromEnd;

    HashSet<Node> nodesInContainer;
    
    HashSet<Edge> edgesFromStart;
    HashSet<Edge> edgesFromEnd;
    
    HashSet<Edge> edgesInContainer;

    public WFGFormatChecker() {
        reset();
    }
    
    /**
     * The sets accumulate across calls, so reset must run before checking another graph or results
     * mix.
     */
    public void reset() {
        nodesFromStart = new HashSet<Node>();
        nodesFromEnd = new HashSet<Node>();
        nodesInContainer = new HashSet<Node>();
        edgesFromStart = new HashSet<Edge>();
        edgesFromEnd = new HashSet<Edge>();
        edgesInContainer = new HashSet<Edge>();
    }
    
    /**
     * Check the format of the wfg. Make multiple traversals before returning a more precise validity diagnosis.
     */
    public WFGFormatDescription check(WFGraph wfg) {
        // Any exception from a malformed graph, such as an empty entry or exit list, is reported
        // as INVALID rather than thrown.
        try {
            StructuredNode root = wfg.getRoot();
            
            populateContainerContent(root);
            
            // authorize entry and exit nodes
            if (!exploreFromNodeDFS(root, new FlatTraverser(), nodesFromStart, edgesFromStart))
                return WFGFormatDescription.EDGE_WITHOUT_TARGET;
            // Walks the same graph backwards from the exit, filling the "from end" sets; both
            // passes must succeed before any reachability comparison is meaningful.
            if (!exploreFromNodeDFS(root, new InverseFlatTraverser(), nodesFromEnd, edgesFromEnd))
                return WFGFormatDescription.EDGE_WITHOUT_SOURCE;
            
            // all nodes detected starting from the entry point must be finally reachable from the exit node and vice versa
            if (!nodesFromStart.containsAll(nodesFromEnd))
                return WFGFormatDescription.NODE_NOT_REACHABLE_FROM_START;
            // Together with the previous test this requires both traversals to reach exactly the
            // same node set.
            if (!nodesFromEnd.containsAll(nodesFromStart))
                return WFGFormatDescription.NODE_NOT_REACHABLE_FROM_END;
            
            // all nodes that are actually in the container must belong to the paths starting and ending on the root. Reciprocally.
            if (!nodesInContainer.containsAll(nodesFromStart) 
                    || !nodesFromStart.containsAll(nodesInContainer)
                    || !nodesFromEnd.containsAll(nodesInContainer)) 
                return WFGFormatDescription.NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE;
            
            // some nodes with both several in and out edges will be problematic.
            for (Node n : nodesInContainer)
                if (n.getInEdges().size() > 1 && n.getOutEdges().size() > 1)
                    return WFGFormatDescription.IMPROPER_IN_OUT_DEGREE_NODE;
            
        } catch (Exception e) {
            e.printStackTrace();
            return WFGFormatDescription.INVALID;
        }
        return WFGFormatDescription.VALID;
    }
    
    /**
     * Nested structured nodes are flattened: only plain nodes are collected, at every depth, while
     * edges are collected from every level.
     */
    private void populateContainerContent(StructuredNode sn) {
        // recurse into sub containers and collect all their plain nodes.
        for (Object n : sn.getNodes()) {
            if (n instanceof StructuredNode) {
                populateContainerContent((StructuredNode) n);
            } else if (n instanceof Node) {
                nodesInContainer.add((Node) n);
            }
        }
        edgesInContainer.addAll(sn.getEdges());
    }
    
    /**
     * Returns false as soon as an edge leaves the container or has no next node; the sets then
     * hold only what was found before that edge.
     */
    private static boolean exploreFromNodeDFS (StructuredNode root, GraphTraverser gt, Set<Node> nodes, Set<Edge> edges) {
        ArrayList<Node> nodeToVisit = new ArrayList<Node>();
        Node start = gt.getStart(root);
        nodes.add(start);
        nodeToVisit.add(start);
        while (nodeToVisit.isEmpty() == false) {
            // Removing from the head makes this breadth-first despite the method name; the order
            // does not change the resulting sets, only which failing edge is met first.
            Node currentNode = nodeToVisit.remove(0);
            EList<Edge> nextEges = gt.getNexts(currentNode);
            for (Edge e : nextEges) {
                edges.add(e);
                // A null target is tolerated only for the root's first entry or first exit edge;
                // any other edge with no container or no next node fails the whole traversal.
                Node target = gt.getNext(e, root);
                // containers must contain everything from entry to returns.
                if ((e.getContainer() == null || target == null)
                        && e != root.getExits().get(0)
                        && e != root.getEntries().get(0))
                    return false;

                if (target == null)
                    continue;
                // The set doubles as the visited marker, so a node reached twice, or a cycle, is
                // expanded once.
                if (!nodes.add(target))
                    continue;
                // The stop node is recorded but never expanded, so the walk does not run past the
                // root's boundary.
                if (target != gt.getStop(root))
                    nodeToVisit.add(target);
                else
                    nodes.add(target);
            }
        }
        return true;
    }
    
    /**
     * Don't call this method if check() has not been called before.
     * @return unreachable initial nodes
     */
    public Collection<Node> getUnreachableFromStart() {
        Collection<Node> unreachable = new ArrayList<Node>();
        for (Node n : nodesInContainer)
            if (!nodesFromStart.contains(n))
                unreachable.add(n);
        return unreachable;
    }
    
    /**
     * Don't call this method if check() has not been called befor.
     * @return unreachable final nodes
     */
    public Collection<Node> getUnreachableFromEnd() {
        Collection<Node> unreachable = new ArrayList<Node>();
        for (Node n : nodesInContainer)
            if (!nodesFromEnd.contains(n))
                unreachable.add(n);
        return unreachable;
    }
    
    /**
     * Don't call this method if check() has not been called before. 
     * @return unreachable nodes from start and end that are unreachable from either start or end. 
     */
    public Collection<Node> getPartiallyUnreachable() {
        // A set, so a node missing from both traversals is listed once.
        Collection<Node> unreachable = new HashSet<Node>();
        for (Node n : nodesInContainer) {
            if (!nodesFromStart.contains(n))
                unreachable.add(n);
            if (!nodesFromEnd.contains(n))
                unreachable.add(n);
        }
        return unreachable;
    }
    
    /**
     * Don't call this method if check() has not been called before.
     * @return unreachable nodes from start and end that are unreachable from both start and end.
     */
    public Collection<Node> getUnreachable() {
        Collection<Node> unreachable = new HashSet<Node>();
        for (Node n : nodesInContainer) {
            if (!nodesFromStart.contains(n) && !nodesFromEnd.contains(n))
                unreachable.add(n);
        }
        return unreachable;
    }
}
