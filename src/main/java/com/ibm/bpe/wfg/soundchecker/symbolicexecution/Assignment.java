package com.ibm.bpe.wfg.soundchecker.symbolicexecution;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Implements a function 'assignment' that matches edges with symbols and
 * a set of nodes that can be executed.
 * 
 * Assignment and executableNodes are maintained only privately
 * to guarantee consistency.
 *
 */
public class Assignment {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	// executableNodes = set of leafnodes for which an execution semantics exists
	private HashSet<LeafNode> executableNodes;
	
	/**
	 * mapping represents the fragment annotation (Assignment):
	 * each assigned edge is associated with its symbol.
	 */
	private HashMap<Edge, Symbol> mapping;
	
	/**
	 * List of nodes that have been executed during
	 * symbolic execution.
	 */
	private ArrayList<LeafNode> executedNodes; 
	
	private Assignment(HashSet<LeafNode> executableNodes, ArrayList<LeafNode> executedNodes, HashMap<Edge, Symbol> mapping) {
		this.executableNodes = executableNodes;
		this.executedNodes = executedNodes;
		this.mapping = mapping;
	}

	/**
	 * Create an initial state where all conditions are empty 
	 * (by implication of creating an empty HashMap<Edge, Symbol>())
	 * and the current ExecutableNodes containes only the destination
	 * of the link entering the fragments (=annotated structured node)
	 * 
	 * @param fragment a structured node
	 * @return assignment
	 */
	public static Assignment createInitialAssignment(StructuredNode fragment) {
		
		// TODO prepare in an earlier routine
		// for each structured node that contains an address coding:
		// -- forward each critical edge up to the merge;
		// -- Add the merge node to exits of the structure
		Edge entryEdge = fragment.getEntries().get(0);
		
		// Start off by adding the target of the single entry to executableNodes
		ArrayList<Edge> entryEdgeCol = new ArrayList<Edge>();
		entryEdgeCol.add(entryEdge);
		// Assumes the fragment has at least one entry and that the first entry's target is a
		// LeafNode; other node types fail the cast.
		LeafNode executableNode = (LeafNode)entryEdge.getTarget();
		HashSet<LeafNode> executableNodes = new HashSet <LeafNode>();
		executableNodes.add(executableNode);
		
		HashMap<Edge, Symbol> initMapping = new HashMap<Edge,  Symbol>();
		
		// The entry edge gets a symbol holding just itself, the starting outcome for symbolic
		// execution.
		Assignment assignment = new Assignment(executableNodes, new ArrayList<LeafNode>(), initMapping);
		// assign the entry edge a symbol made of the entry edge itself

		assignment.assign(entryEdge, new Symbol(entryEdgeCol));
		return assignment;
	}
	
	
	
	public boolean isTransitionEnabled() {
		return  !(executableNodes.isEmpty());
	}

	/**
	 * assign an outcome symbol to an edge.
	 * 
	 * Special case: if the edge enters a region,
	 * then the assignment is also made to the region's exit edge.
	 * 
	 * @param edge unassigned edge
	 * @param symbol symbol (collection of edges)
	 * @return previous assignment
	 */
	public Symbol assign(Edge edge, Symbol symbol) {
		Symbol returnSymbol = mapping.put(edge, symbol);
		// An edge entering a region is also stored under the region's first exit, so lookups
		// through skipFragment find it and execution continues past the region.
		if (edge != skipFragment(edge)) {
			edge = skipFragment(edge);
			returnSymbol = mapping.put(edge, symbol);
		}
		
		// Only the target of the last edge stored is checked, which is the region exit's target
		// when the region was skipped.
		updateExecutableNodes(edge);
		return returnSymbol;
	}
	
	/**
	 * If the edge refers to a fragement, return its (unique) equivalent edge outside the fragment.
	 * 
	 * If the edge is not a fragment edge, the same edge is returned.
	 * 
	 * @param edge
	 * @return
	 */
	private Edge skipFragment(Edge edge) {
		// Jump out of the fragment by skipping to the standard exit of its entry region
		if (edge.getEntryRegion() != null) {
			// Only the first exit of the entry region is used as the equivalent edge.
			edge = edge.getEntryRegion().getExits().get(0);
		}
		
		return edge;
	}


	private void updateExecutableNodes(Edge edge) {
		// the target becomes executable once
		// all of its input edges are assigned
		boolean enabled = true;
		// The target is added only if every in-edge already holds a symbol; the loop stops at the
		// first unassigned edge.
		Iterator<Edge> it = edge.getTarget().getInEdges().iterator();
		while(it.hasNext() && enabled) {
			Edge e = it.next();
			if (!(this.isAssigned(e))) {
				enabled = false;
			}
		}
		// Adding an already executable node has no effect, because executableNodes is a set.
		if (enabled)
			executableNodes.add((LeafNode) edge.getTarget());
	}

	/**
	 * check whether a edge is assigned (edge is key in HashMap 'mapping').
	 * @param edge
	 * @return
	 */
	public boolean isAssigned(Edge edge) {
		// An edge counts as assigned only when a non-null symbol is mapped to it, after
		// skipFragment has been applied.
		if (getAssignemnt(edge) != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * retrieve the symbol assigned to an edge.
	 * 
	 * Note that, if the edge enters a region,
	 * then the symbol of the region's exit edge is returned.
	 * 
	 * @param edge
	 * @return
	 */
	public Symbol getAssignemnt(Edge edge) {
		edge = skipFragment(edge);
		return mapping.get(edge);
	}
	
	/**
	 * Returns the live set, so callers that change it change this assignment's state.
	 */
	public HashSet<LeafNode> getExecutableNodes() {
		return executableNodes;
	}

	/**
	 * removes an executable node from executableNodes list.
	 */
	public void disableExecutableNode(Node n) {
		executableNodes.remove(n);	
	}

	public ArrayList<LeafNode> getExecutedNodes() {
		return executedNodes;
	}

	/**
	 * Add node representing that we executed this node. 
	 * @param executedNode
	 */
	public void addExecutedNode(LeafNode executedNode) {
		executedNodes.add(executedNode);
	}

	@Override
	public String toString() {
		return "Assignment [executableNodes=" + executableNodes + ", mapping="
				+ mapping + "]";
	}
}
