package com.ibm.bpe.wfg.soundchecker.util;

import com.ibm.bpe.pst.model.util.FlatTraverser;
import com.ibm.bpe.pst.model.util.GraphTraverser;
import com.ibm.bpe.pst.model.util.InverseFlatTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 *Check for a number of well-formedness conditions on WFGs:
 * <ul>
 * <li>each edge must have a source node and a target node</li>
 * <li>the WFG must contain a single entry and a single exit node</li>
 * <li>every contained node must belong to some path from start node to end node</li>
 * <li>every node must have a degree of 1..1 or be a join/split</li>
 * </ul>
 */
public class WFGFormatChecker {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
    
	HashSet<Node> nodesFromStart;
	HashSet<Node> nodesFromEnd;
	HashSet<Node> nodesInContainer;
	
	HashSet<Edge> edgesFromStart;
	HashSet<Edge> edgesFromEnd;
	HashSet<Edge> edgesInContainer;
	
	/**
	 * All edges that are not connected either to start or end
	 */
	List<Edge> edgesWithoutSourceOrTarget;
	
	/** a Node with input and out-degree > 1 found during format check*/
	Node nodeWithInvalidMultiplicity;

	/**
	 * used to describe the kind of format problem found during format check 
	 */
	WFGFormatDescription formatDesc;
	
	/**
	 * Constructor
	 */
	@SuppressWarnings("nls")
    public WFGFormatChecker() {
		// Fields start empty here, but check() never clears them, so reusing one instance for
		// another graph needs reset() first or the sets keep the previous graph's nodes and edges.
		reset();
	}
	
	/**
	 * prepare data structures in preparation for another syntax check
	 */
	public void reset() {
		nodesFromStart = new HashSet<Node>();
		nodesFromEnd = new HashSet<Node>();
		nodesInContainer = new HashSet<Node>();
		edgesFromStart = new HashSet<Edge>();
		edgesFromEnd = new HashSet<Edge>();
		edgesInContainer = new HashSet<Edge>();
		
		edgesWithoutSourceOrTarget = new ArrayList<Edge>();
		
		nodeWithInvalidMultiplicity = null;
	}


	/**
	 * 
	 * Check for a number of well-formedness conditions on WFGs:
	 * <ul>
	 * <li>each edge must have a source node and a target node</li>
	 * <li>the WFG must contain a single entry and a single exit node</li>
	 * <li>every contained node must belong to some path from start node to end node</li>
	 * <li>every node must have a degree of 1..1 or be a join/split</li>
	 * </ul>
	 * 
	 * @param wfg should not be null
	 * @return
	 */
	public WFGFormatDescription check(WFGraph wfg) {
		try{
			StructuredNode root = wfg.getRoot();
			populateContainerContent(root);

			// The forward pass runs first. If it finds a dangling edge, the backward pass never
			// runs and nodesFromEnd stays empty.
			boolean allEdgesValid = exploreFromNodeDFS(root, new FlatTraverser(), nodesFromStart, edgesFromStart);
			if ( ! allEdgesValid ) {
				formatDesc = WFGFormatDescription.EDGE_WITHOUT_TARGET;
				return formatDesc;
			}
			// It is reached only when the forward pass returned true, so the &= result equals the
			// backward pass's own result.
			allEdgesValid &= exploreFromNodeDFS(root, new InverseFlatTraverser(), nodesFromEnd, edgesFromEnd);
			if ( ! allEdgesValid ) {
				formatDesc = WFGFormatDescription.EDGE_WITHOUT_SOURCE;
				return formatDesc;
			}
			
			// Together with the next test this proves the two sets are equal: each contains the
			// other.
			if (!nodesFromStart.containsAll(nodesFromEnd)) {
				formatDesc = WFGFormatDescription.NODE_NOT_REACHABLE_FROM_START;
				return formatDesc;
			}
			if (!nodesFromEnd.containsAll(nodesFromStart)) {
				formatDesc = WFGFormatDescription.NODE_NOT_REACHABLE_FROM_END;
				return formatDesc;
			}
			
			// At this point we know that nodesFromStart == nodesFromEnd.
			// Now we must make sure that the set of nodes in the container 
			// is equal to the set of nodes reachable from start (or from end)
			if (!nodesInContainer.containsAll(nodesFromStart))  {
				formatDesc = WFGFormatDescription.NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE;
				return formatDesc;
			}
			if (!nodesFromStart.containsAll(nodesInContainer)) {
				formatDesc = WFGFormatDescription.NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE;
				return formatDesc;
			}
			if (!nodesFromEnd.containsAll(nodesInContainer)) {
				formatDesc = WFGFormatDescription.NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE;
				return formatDesc;
			}
			
			// Only a node with more than one in-edge and more than one out-edge is rejected.
			// HashSet order is unspecified, so which offending node gets recorded can differ
			// between runs.
			for (Node n : nodesInContainer) {
				if (n.getInEdges().size() > 1 && n.getOutEdges().size() > 1) {
					formatDesc = WFGFormatDescription.IMPROPER_IN_OUT_DEGREE_NODE;
					nodeWithInvalidMultiplicity = n;
					return formatDesc;
				}
			}
			formatDesc = WFGFormatDescription.VALID;

		}catch (Exception e){
			e.printStackTrace();
			formatDesc = WFGFormatDescription.INVALID;

		}
		return formatDesc;
	}
	
	/**
	 * @param sn {@link WFGraph}'s root, should not be null
	 */
	private void populateContainerContent(StructuredNode sn) {
		for(Object n : sn.getNodes()) {
			if (n instanceof StructuredNode) {
				populateContainerContent((StructuredNode)n);
			}else if (n instanceof Node) {
				nodesInContainer.add((Node)n);
			}
		}
		edgesInContainer.addAll(sn.getEdges());
	}
	
	/**
	 * Explore the given {@link WFGraph} from the start node of the given traverser.
	 * We make sure each edge encountered has source and target.
	 * @param root guaranteed not null 
	 * @param traverser to use
	 * @param nodes to populate when exploring WFG with given traverser
	 * @param edges to populate when exploring WFG with given traverser
	 * @return true if all edges met during exploration connect two nodes, false otherwise
	 */
	private boolean exploreFromNodeDFS(StructuredNode root, GraphTraverser traverser, Set<Node> nodes, Set<Edge> edges) {
		// Nodes are taken from the front and appended at the back, so the order is breadth-first.
		// remove(0) costs time linear in the list size.
		ArrayList<Node> nodeToVisit = new ArrayList<Node>();
		Node start = traverser.getStart(root);
		nodes.add(start);
		nodeToVisit.add(start);
		while(!nodeToVisit.isEmpty()) {
			Node currentNode = nodeToVisit.remove(0);
			// The traverser's stop node is recorded but never expanded, so the walk ends there.
			if (currentNode == traverser.getStop(root)){
				nodes.add(currentNode);
				continue;
			}
			EList nextEges = traverser.getNexts(currentNode);
			for(Iterator it = nextEges.iterator(); it.hasNext();) {
				Edge e = (Edge) it.next();
				edges.add(e);
				// For the inverse traverser the "next" node is an edge's source, so a null here
				// means a missing source.
				Node target = traverser.getNext(e, root);
				//we have encountered a flotting edge
				if ((e.getContainer() == null || target == null) && // if e's container is null it is also not part of any WFG
					e != root.getExits().get(0) && // we found the WFG's end-edge
					e != root.getEntries().get(0)) { // we found the WFG's start-edge
					// An edge with no container or no far node fails the walk, unless it is the
					// root's first exit or first entry edge. Only index 0 of each list is exempt.
					edgesWithoutSourceOrTarget.add(e);
					return false;
				}
				// Set.add returns false for a node already seen, which stops cycles from being
				// revisited.
				if (target != null && nodes.add(target)) {
					if (target != traverser.getStop(root)) {
						nodeToVisit.add(target);
					}else{
						nodes.add(target);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Container nodes the forward pass did not reach. This is only meaningful after check() has
	 * run.
	 */
	public Collection<Node> getUnreachableFromStart() {
		Collection<Node> unreachable = new ArrayList<Node>();
		for (Node n : nodesInContainer) {
			if (!nodesFromStart.contains(n)) {
				unreachable.add(n);
			}
		}
		return unreachable;
	}
	
	public Collection<Node> getUnreachableFromEnd() {
		Collection<Node> unreachable = new ArrayList<Node>();
		for (Node n : nodesInContainer) {
			if (!nodesFromEnd.contains(n)) {
				unreachable.add(n);
			}
		}
		return unreachable;
	}
	
	/**
	 * Union: nodes missing from either pass.
	 */
	public Collection<Node> getPartiallyUnreachable() {
		Collection<Node> unreachable = new HashSet<Node>();
		for (Node n : nodesInContainer) {
			if (!nodesFromStart.contains(n)) {
				unreachable.add(n);
			}
			if (!nodesFromEnd.contains(n)) {
				unreachable.add(n);
			}
		}
		return unreachable;
	}
	
	/**
	 * Intersection: nodes missing from both passes.
	 */
	public Collection<Node> getUnreachable() {
		Collection<Node> unreachable = new HashSet<Node>();
		for (Node n : nodesInContainer) {
			if (!nodesFromStart.contains(n) && !nodesFromEnd.contains(n)) {
				unreachable.add(n);
			}
		}
		return unreachable;
	}
	
	/**
	 * Creates an error object for the format description found during format check.
	 * The error is created with empty node and edge locations.
	 */
	@SuppressWarnings("nls")
    public WFGFormatError createWFGFormatError() {
		// A VALID description has no error to report, and the assert only fires when assertions
		// are enabled.
		List<Node> nodeLocations = new ArrayList<Node>();
		List<Edge> edgeLocations = new ArrayList<Edge>();
		switch (formatDesc) {
		case VALID:
			assert false;
			break;
		case EDGE_WITHOUT_TARGET:
			edgeLocations.addAll(edgesWithoutSourceOrTarget);
			break;
		case EDGE_WITHOUT_SOURCE:
			edgeLocations.addAll(edgesWithoutSourceOrTarget);
			break;
		case IMPROPER_IN_OUT_DEGREE_NODE:
			nodeLocations.add(nodeWithInvalidMultiplicity);
			break;
		case NODE_NOT_REACHABLE_FROM_END:
			nodeLocations.addAll(getUnreachableFromEnd());
			break;
		case NODE_NOT_REACHABLE_FROM_START:
			nodeLocations.addAll(getUnreachableFromStart());
			break;

		default:
			break;
		}
		return new WFGFormatError(formatDesc, nodeLocations, edgeLocations);
	}

	/**
	 * VALID and INVALID cover success and an exception during the check. The rest name the first
	 * rule that failed.
	 */
	public enum WFGFormatDescription {
		VALID, INVALID, EDGE_WITHOUT_TARGET, EDGE_WITHOUT_SOURCE, NODE_NOT_IN_CONTAINER_OR_NOT_REACHABLE, IMPROPER_IN_OUT_DEGREE_NODE, NODE_NOT_REACHABLE_FROM_END, NODE_NOT_REACHABLE_FROM_START
	}

}
