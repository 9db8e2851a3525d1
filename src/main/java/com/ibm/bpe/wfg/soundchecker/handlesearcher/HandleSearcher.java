package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Finds all handles when constructed. After that it is its own iterator over a fixed list, and
 * iterator() rewinds it, so two loops cannot run over it at once.
 */
public class HandleSearcher implements Iterable<Handle>, Iterator<Handle> {
	
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Holdings 2010.\n\n"; 
	
	// save marked nodes for multiple visits
	private ArrayList<StateGraphNode> visitedNodes = null;
	
	private ArrayList<StateGraphNode> visitedEndNodes = null;
	
	private ArrayList<ArrayList<Edge>> traces = new ArrayList<ArrayList<Edge>>();
	
	private ArrayList<StateGraphNode> sgEndNodes = null;
	
	private ArrayList<Edge> path1 = new ArrayList<Edge>();
	
	private ArrayList<Edge> path2 = new ArrayList<Edge>();
	
	private StateGraphNode startNode = null;
	
	private ArrayList<Handle> handles = new ArrayList<Handle>();
	
	private int elementCount = 0;
	
	// Constructor
	public HandleSearcher(StructuredNode fragment) {
		WFGraph sg = StateGraphFactory.createStateGraph(fragment);
		collectHandles(sg.getRoot());
	}

	// There is a fixed size of elements that will be iterated over. 
	// Each call of the method increases the counter and checks if a next element can and has to be returned.
	@Override
	public boolean hasNext() {
		// The handle list is complete after construction, so this never changes on its own.
		if (elementCount < handles.size()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Handle next() {
		if (hasNext()) {
			return handles.get(elementCount++);
		} else {
			// Throws IndexOutOfBoundsException rather than NoSuchElementException, so callers must
			// check hasNext first.
			throw new IndexOutOfBoundsException();
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Iterator<Handle> iterator() {
		// reset the counter
		elementCount = 0;
		return this;
	}

	/**
	 * Determines all Handles within a given FT structure. Constructor of HandleSearcher
	 * calls this method. 
	 * 
	 * @param stateGraphFragment
	 */
	private void collectHandles(StructuredNode stateGraphFragment) {
		// get all static state graph end nodes to detect multiple handles from one start node
		sgEndNodes = new ArrayList<StateGraphNode>();
		// The list is copied before iterating, so the graph's node collection is not walked while
		// the search runs.
		for (StateGraphNode sgNode : new ArrayList<StateGraphNode>((Collection) stateGraphFragment.getNodes())) {
			if (sgNode.getStateGraphElementType() == HandleEnum.STATE_GRAPH_END_NODE) {
				sgEndNodes.add(sgNode);
			}
		}
		
		// start of DFS (Depth First Search)
		visitedNodes = new ArrayList<StateGraphNode>();
		visitedEndNodes = new ArrayList<StateGraphNode>();
		// find all start nodes
		int max = sgEndNodes.size();
		// Every start state is searched once per end state, so with two end states each start gets
		// two DFS runs and may yield up to two handles.
		for (StateGraphNode startNode : new ArrayList<StateGraphNode>((Collection) stateGraphFragment.getNodes())) {
			// Throws a NullPointerException if any node has no state graph element type set.
			if (startNode.getStateGraphElementType().equals(HandleEnum.STATE_GRAPH_START_NODE)) {
				// avoid effects from previous runs
				for (int i=0; i < max; i++) {
					// Unmarks all nodes except end nodes reached in earlier runs. This stops each
					// run from finding the same end node again.
					resetMarkings((Collection) stateGraphFragment.getNodes());
					startNode.setMarked(true);
					this.startNode = startNode;
					visitedNodes.add(startNode);
					// search through state graph
					search(startNode);
					// Rebuilds the paths from the nodes on the DFS trace. Only runs that give two
					// non-empty paths count as a handle.
					extractPaths();
					if (!path1.isEmpty() && !path2.isEmpty()) {
						traces.add(new ArrayList<Edge>(path1));
						traces.add(new ArrayList<Edge>(path2));
					}
					// reset after each handle search
					clearLists();
				}
				// traces holds pairs: entry j is path1 and entry j+1 is path2 of the same handle.
				if (traces.size() > 0) {
					for (int j = 0; j < traces.size(); j = j + 2) {
						// get end of path to create an end point to define a link
						Node endNode = traces.get(j).get(traces.get(j).size()-1).getTarget();
						// create all detected handles
						handles.add(new Handle((LeafNode) startNode.getOriginalElement(), (LeafNode) endNode, traces.get(j), traces.get(j+1)));
					}	
				}
				// Clears the per-start-state state so the next start node begins fresh.
				traces.clear();
				visitedNodes.clear();
				visitedEndNodes.clear();
			} // if-> start state detected
		} // for all start-states loop
	}
	
	/**
	 * Searches through given state graph
	 * fragment to find lack of synchronization.
	 * 
	 * @param node of state graph fragment.
	 */
	private boolean search(StateGraphNode node) {
		// Returns true when the subtree reached no new end node. Returns false once a trace to an
		// end node is found, which ends the search up the whole stack.
		boolean remove = true;
		ArrayList<Edge> outEdges = new ArrayList<Edge>(node.getOutEdges());
		// if node has no more successors stop recursion
		// mark node (don't visit more than once)
		for (Edge outEdge : outEdges) {
			StateGraphNode successor = (StateGraphNode) outEdge.getTarget();
			if (successor.getStateGraphElementType() != HandleEnum.STATE_GRAPH_END_NODE) {
				if (!successor.isMarked()) {
					// set marked first to avoid loops on deeper levels of recursion
					successor.setMarked(true);
					if (!visitedNodes.contains(node)) {
						visitedNodes.add(node);
					}
					remove = search(successor);
					// On a dead end, node is removed so visitedNodes holds only the path to the
					// found end. The start node is kept, and reaching it ends the loop early.
					if (remove && (node != startNode)) {
						// remove added node from list
						visitedNodes.remove(node);
					} else {
						return false;
					}
				}
			} else {
				// stop recursion if end node
				if (!successor.isMarked()) {
					successor.setMarked(true);
					// add succ node of end node
					if (!visitedNodes.contains(node)) {
						// Only end nodes that were listed at the start of the search count as the
						// goal.
						if (sgEndNodes.contains(successor)) {
							// visitedNodes contains all visited (=marked) nodes
							visitedNodes.add(node);
							visitedNodes.add(successor);
							// one trace is detected, return
							return false;
						}
					}
				}
			} // else-> stop condition not fulfilled yet
		} // recursion loop
		return remove;
	}
	
	/**
	 * Finds paths. If more than one possible
	 * path, all paths are stored. 
	 */
	private void extractPaths() {
		
		// Walks the trace in visit order and appends each origin's replaced edges to a path. An
		// edge chain is only added when it continues a path, that is, when the first edge's source
		// equals that path's last target.
		for (int i = 0; i < visitedNodes.size(); i++) {
			// examine state origins
			ArrayList<LineGraphNode> lgNodeList = visitedNodes.get(i).getStateOrigins();
			for (LineGraphNode lgNode : lgNodeList) {
				if(lgNode.getReplacedEdgesInWfg() != null) {
					// source of the first replaced edge, used to check path continuity
					Node src = lgNode.getReplacedEdgesInWfg().get(0).getSource();
					if (path1.isEmpty()) {
						path1.addAll(lgNode.getReplacedEdgesInWfg());
					} else {
						if(!path1.isEmpty()) {
							Node trgt = path1.get(path1.size()-1).getTarget();
							if(trgt == src) {
								path1.addAll(lgNode.getReplacedEdgesInWfg());
							} else {
								// replacement for the second path
								if (path2.isEmpty() && !path1.containsAll(lgNode.getReplacedEdgesInWfg())) {
									path2.addAll(lgNode.getReplacedEdgesInWfg());
								} else {
									if (!path2.isEmpty() && !path1.containsAll(lgNode.getReplacedEdgesInWfg())) {
										trgt = path2.get(path2.size()-1).getTarget();
										if(trgt == src) {
											// add edges to path 2
											path2.addAll(lgNode.getReplacedEdgesInWfg());
										}
									} // if_2 
								} // if_1
							}
						}
					} // if_3 (path1)
				}
			} // for-each lg origin loop
		} // for_4 state node loop
	}
	
	/**
	 * Clears the two path lists.
	 */
	private void clearLists() {
		path1.clear();
		path2.clear();
	}
	
	/**
	 * Resets markings for multiple visit of the same state node.
	 * 
	 * @param allNodes
	 */
	private void resetMarkings(Collection<StateGraphNode> allNodes) {
		// save all visited end nodes for all consecutive search runs but visited end nodes cannot be used in this run
		for (StateGraphNode node : visitedNodes) {
			if (node.getStateGraphElementType() == HandleEnum.STATE_GRAPH_END_NODE) {
				visitedEndNodes.add(node);
			}
		}
		// reset node markings to start new search
		for (StateGraphNode node : allNodes) {
			if (!visitedEndNodes.contains(node)) {
				node.setMarked(false);
			}
		}
		visitedNodes.clear();
	}
	
}
