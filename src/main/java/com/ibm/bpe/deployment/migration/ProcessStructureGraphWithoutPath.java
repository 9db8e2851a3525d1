/*
 * Extends the base process structure graph, whose activity nodes are linked by parent and child
 * edges, with reachability and cycle queries. The constructor records each node in its container
 * node, traces the graph, then computes the cycles among nodes whose activity template is in a
 * GFlow and stores them as merged ATID sets. The preceding and succeeding queries first clear all
 * node marks, then walk parents or children depth first. They collect each reached ATID once, and
 * the marks are shared state that every query resets. The path query enumerates child paths from a
 * start node and checks each finished path for an activity of kind 54 between the two ATIDs. Every
 * recursion stops with a failed assertion once its depth passes the failsafe threshold.
 */
package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProcessStructureGraphWithoutPath extends ProcessStructureGraph {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2012.\n\n";

	/**
	 * Maximum recursion depth for all walks in this class; static, so shared by every instance.
	 * Each recursive call increments its depth counter first, so the call at depth 10001 is the
	 * first to stop.
	 */
	private static int _failsafeThreshold = 10000;

	public ProcessStructureGraphWithoutPath(List<LinkTemplateB> knownLinkTemplates, Tom tom) {
		super(knownLinkTemplates,tom);
		
		// Each node that has a container ATID must find that container in the node map, or the
		// assertion fails; the container then records the contained activity's ATID.
		Iterator iterNode = _nodes.values().iterator();
		while(iterNode.hasNext()) {
			Node node = (ProcessStructureGraph.Node)iterNode.next();
			if(node.getContainerATID() != null)  {				
				Node containerNode = _nodes.get(node.getContainerATID());
				Assert.assertion(containerNode!= null, "containerNode != null");
				containerNode.addContainedActivity(node.getValue());
			}
		}
		
		if (TraceLog.isTracing) {
			iterNode = _nodes.values().iterator();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Constructed the following graph :");
			while(iterNode.hasNext())  {
		  		Node node = (Node)iterNode.next();
		  		TraceLog.trace(TraceLogger.TYPE_DEBUG, node.toString());
		  	}
		}
		
		// Cycles are computed once here, after the nodes and container links exist, and kept for
		// the life of the graph.
		buildCyclesList_fromGraph(tom);
	}

	
	public boolean pathExistsOverIORGateway_fromGraph(ATID from, ATID to, Tom tom) {
		
		if (TraceLog.isTracing)
			TraceLog.entry(from + " to " + to);
						
		// The single element of resultContainer works as a mutable flag that every recursive call
		// can read and set. Once it is true, the remaining branches return at once.
		Boolean result = new Boolean(false);
		
    	Node fromNode = _nodes.get(from);
    	Node toNode = _nodes.get(to);
		   
		// Each child gets its own copy of the path, so starting from A with children B and C, the
		// walks begin with [A,B] and [A,C]. If the start node has no children, the result stays
		// false.
		ArrayList<ATID> path = new ArrayList<ATID>();
		path.add(fromNode.getValue());
		
		List<Boolean> resultContainer = new ArrayList<Boolean>();
		resultContainer.add(result);
		
		Iterator<Node> childItr = fromNode._children.iterator();
		while (childItr.hasNext()) {					
			Node curNode = childItr.next();
			
			List<ATID> tempPath = new ArrayList<ATID>(path);
			tempPath.add(curNode.getValue());
			pathExistsOverIORGatewayRecoursiveSucceeding(curNode, toNode,	from, to, tempPath, resultContainer, 0, tom);
			
			}
		
		result = resultContainer.get(0);
		
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		
		return result;
	}
	
	protected List<ATID> getPreceedingATIDs_fromGraph(List<ATID> ignorableNodes) {
		if (TraceLog.isTracing)
			TraceLog.entry(ignorableNodes.size());

		// Marks are cleared once per call, not per ignorable node, so ancestors shared by several
		// ignorable nodes are walked only once. The ignorable nodes themselves are added only if
		// some other node in the set reaches them.
		unmarkAllNodes();						
		
		ArrayList<ATID> result = new ArrayList<ATID>();
		
		Iterator<ATID> iter = ignorableNodes.iterator();
	
		while (iter.hasNext()) {
			ATID current = iter.next();
			Node node = _nodes.get(current);
			if (node != null) 
				addPreceedingNodes(node._parents, result, 0);	
			else 
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No matching node find for " + current);
				}
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(result.size());
		return result;
	}

	protected List<ATID> getSucceedingATIDs_fromGraph(List<ATID> critical) {
		if (TraceLog.isTracing)
			TraceLog.entry(critical.size());
		
		// Same scheme as the preceding query but over child edges; a node listed in critical
		// appears in the result only if it is reachable from a critical node.
		unmarkAllNodes();						
		
		List<ATID> result = new ArrayList<ATID>();
		
		Iterator<ATID> iter = critical.iterator();
	
		while (iter.hasNext()) {
			ATID current = iter.next();
			Node node = _nodes.get(current);
			if (node != null) 
				addSucceedingNodes(node._children, result, 0);	
			else
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No matching node find for " + current);
				}
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(result.size());
		return result;
	}
	
	/**
	 * For each parent, its ATID is added if it is absent, and the walk continues only through
	 * unmarked parents. For X with parent P and grandparent Q, the result is [P, Q].
	 */
	private static void addPreceedingNodes(ArrayList<Node> parents,
			ArrayList<ATID> result, int i) {		
		i++;
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		Iterator<Node> iter = parents.iterator();
		while(iter.hasNext()) {		
			Node node = iter.next();
			if(!result.contains(node._value)) {
				result.add(node._value);
			}
			if(!node.isMarked()) {
				node.mark();
            			addPreceedingNodes(node._parents, result, i);
			}
		}
	}
	
	private void pathExistsOverIORGatewayRecoursiveSucceeding(Node fromNode, Node toNode, ATID fromATID, ATID toATID, List<ATID> path, List<Boolean> resultContainer, int i, Tom tom) {	
		i++;
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		Boolean tempResult = resultContainer.get(0);
		if(tempResult) {
			if (TraceLog.isTracing) { 
				 TraceLog.trace(TraceLogger.TYPE_DEBUG, "IOR-Gateway already found skipping recoursion");
			}
			return;
		}
		// A path is finished when it reaches the target, hits a node with no children, or reaches
		// a node already earlier in the path. The last element is excluded from that check because
		// the caller has already appended this node.
		if (fromNode.getValue().equals(toNode.getValue()) || fromNode.getChildren().size() == 0 || path.subList(0, path.size() - 1).contains(fromNode.getValue())) {			
			path.add(fromNode.getValue());
			// Only finished paths are checked. A true result replaces the flag element so that
			// later calls see it.
			boolean containsIOR = checkPathForIOR(path, fromATID, toATID, tom);
			if(containsIOR) {
				resultContainer.clear();
				resultContainer.add(new Boolean(true));
			}
		}
		else {
			Iterator<Node> childItr = fromNode._children.iterator();
			while (childItr.hasNext()) {
				Node curNode = childItr.next();
				List<ATID> tempPath = new ArrayList<ATID>(path);
				tempPath.add(curNode.getValue());				
				pathExistsOverIORGatewayRecoursiveSucceeding(curNode, toNode,  fromATID, toATID, tempPath, resultContainer, i, tom);
			}
		}
	}
	
	private boolean checkPathForIOR(List<ATID> path, ATID from, ATID to, Tom tom) {
		if(TraceLog.isTracing)
			TraceLog.entry(path.size());
		
		boolean result = false;
		// indexOf returns the first occurrence of each ATID. The check passes only if from comes
		// before to. With path [A,B,C,D], from B and to D, indices 1 to 3 are scanned. The scan
		// runs to the end of the path, not only up to to.
		int lastIndexOfTo = path.indexOf(to);
		int firstIndexOfFrom = -1;
		if(lastIndexOfTo > -1) {
			firstIndexOfFrom = path.indexOf(from);
			if( (firstIndexOfFrom > -1) && (firstIndexOfFrom < lastIndexOfTo) ) {
				for(int z = firstIndexOfFrom; z < path.size(); z++) {
					ATID atid = path.get(z);
					ActivityTemplateB at = tom.getActivityTemplateB(atid);
					if(at.getKind() == 54) {
						result = true;
						if(TraceLog.isTracing)
							TraceLog.exit(result);
						return result;
					}
				}
			}
		}	
		
		if(TraceLog.isTracing)
			TraceLog.exit(result);
		
		return result;
	}
	
	/**
	 * Walks parent edges while the parents' templates are in a GFlow and sets the flag when the
	 * current node has kind 54. The path list is not copied between branches, so every ATID added
	 * on any branch blocks later visits.
	 */
	private void pathExistsOverIORGatewayRecoursivePreceeding(Node fromNode, Node toNode, List<ATID> path, List<Boolean> resultContainer, int i) {	
		i++;
		Boolean tempResult = resultContainer.get(0);
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		else if(tempResult) {
			if (TraceLog.isTracing)
				 TraceLog.trace(TraceLogger.TYPE_DEBUG, "IOR-Gateway already found skipping recoursion");
		}
		else {
			ActivityTemplateB at = _objects.get(fromNode.getValue());
			if (at.getKind() == 54) {
				resultContainer.clear();
				resultContainer.add(new Boolean(true));
			}
			else {
				ArrayList<Node> parents = fromNode._parents;
				Iterator<Node> parentsItr = parents.iterator();
				while(parentsItr.hasNext()) {
					Node curNode = parentsItr.next();
					ActivityTemplateB at2 = _objects.get(curNode.getValue());
									
					if(at2.getIsInGFlow() && !path.contains(at2.getATID())) {
						path.add(at2.getATID());
						pathExistsOverIORGatewayRecoursivePreceeding(curNode, toNode,  path, resultContainer, i);
					}
				}
			}
		}
	}
	
	/**
	 * Cycle candidates are collected by walking both backward and forward from every GFlow node.
	 * The same cycle is therefore found many times, and the merge below reduces the duplicates.
	 */
	private void buildCyclesList_fromGraph(Tom tom) {
		if (TraceLog.isTracing)
			TraceLog.entry(_allNodes.size());
		
		List<List<ATID>> cycleCandidates = new ArrayList<List<ATID>>();
		
		Iterator<Node> iter = _allNodes.iterator();
		
		while(iter.hasNext()) {
			Node node = iter.next();
			ActivityTemplateB at = _objects.get(node.getValue());
			if(at != null && at.getIsInGFlow()) {
		
				ArrayList<ATID> path = new ArrayList<ATID>();
				determineCyclesPreceeding(cycleCandidates, node, path, 0);	
				
				path = new ArrayList<ATID>();
				determineCyclesSucceeding(cycleCandidates, node, path, 0);
			}
		}
		
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of cycle candidates "+cycleCandidates.size());
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cycle candidates: ");
			for (List<ATID> atids : cycleCandidates) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, DeltaChangeGroupCalculator.criticalsToString(atids, tom));				
			}
		}
		
		// A candidate wholly contained in an earlier one is dropped, so [A,B] and [B,A] leave one
		// entry. A candidate that only overlaps is merged into the earlier one and dropped, so
		// [A,B] and [B,C] become [A,B,C]. Later candidates are compared against the grown set.
		for (int index1 = 0; index1 < cycleCandidates.size(); index1++) {
			List<ATID> cycle1 = cycleCandidates.get(index1);
	        for(int index2 = index1+1; index2 < cycleCandidates.size(); index2++) {
	        	List<ATID> cycle2 = cycleCandidates.get(index2);
	        	if(cycle1.containsAll(cycle2)) {
	    			if (TraceLog.isTracing)
	    				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed cycle candidate at "+index2);
	        		cycleCandidates.remove(index2);
	        		// must decrement here, because the next element after the removed one
	        		// moves at the current index2 and will be skipped otherwise
	        		index2--;
	        	}
	        	else {
	        		List<ATID> temp = new ArrayList<ATID>(cycle1);
	        		temp.retainAll(cycle2);
	        		if(temp.size() > 0) {
	        			if (TraceLog.isTracing)
	        				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found overlapping cycles at "+index1+" and "+index2);
	        			// we must merge both lists, if they overlap but do not contain identical ATIDs
	        			for (ATID atidTemp : cycle2) {
	        				if (!cycle1.contains(atidTemp)) {
	        					cycle1.add(atidTemp);
	        				}        				
	        			}
	        			cycleCandidates.remove(index2);
						index2--;
	        		}
	        	}
	        }
		}
		_cyclesList = cycleCandidates;
		
		if (TraceLog.isTracing)
			TraceLog.exit("Found cycles : "+cycleCandidates.size());
	}
	
	/**
	 * Each child branch gets a cloned path. This enumerates every simple path from the node, with
	 * no marks, and only the depth limit bounds it. The GFlow test is made on the current node, so
	 * it allows or blocks all of its children together.
	 */
	private void determineCyclesSucceeding(List<List<ATID>> cycleCandidates, Node node, List<ATID> path, int i) {
		i++;
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		else if (path.contains(node.getValue())) {			
            
			// The cycle is the path suffix from the first occurrence of the revisited node. Path
			// [A,B,C] revisiting B yields [B,C].
			List<ATID> consolidatedPath = new ArrayList<ATID>();
			int index = path.indexOf(node.getValue());
			for(int u = index; u < path.size(); u++) {
				consolidatedPath.add(path.get(u));
			}
			cycleCandidates.add(consolidatedPath);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found a cycle " + path.size());
		} else {
			path.add(node.getValue());
			ArrayList<Node> children = node._children;
			Iterator<Node> iter = children.iterator();
			while(iter.hasNext()) {
				Node node2 = iter.next();
				ActivityTemplateB at = _objects.get(node.getValue());
				if(at.getIsInGFlow()) {
					List<ATID> path2 = (List<ATID>) ((ArrayList<ATID>) path).clone();
					determineCyclesSucceeding(cycleCandidates, node2, path2, i);
				}
			}
		}
	}
	
	/**
	 * Mirror of the succeeding search over parent edges. The cycles it finds are listed in
	 * backward order, which the set-based merge ignores.
	 */
	private void determineCyclesPreceeding(List<List<ATID>> cycleCandidates, Node node, List<ATID> path, int i) {
		i++;
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		else if (path.contains(node.getValue())) {			
            
			List<ATID> consolidatedPath = new ArrayList<ATID>();
			int index = path.indexOf(node.getValue());
			for(int u = index; u < path.size(); u++) {
				consolidatedPath.add(path.get(u));
			}
			cycleCandidates.add(consolidatedPath);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found a cycle " + path.size());
		} else {
			path.add(node.getValue());
			ArrayList<Node> parents = node._parents;
			Iterator<Node> iter = parents.iterator();
			while(iter.hasNext()) {
				Node node2 = iter.next();
				ActivityTemplateB at = _objects.get(node.getValue());
				if(at.getIsInGFlow()) {
					List<ATID> path2 = (List<ATID>) ((ArrayList<ATID>) path).clone();
					determineCyclesPreceeding(cycleCandidates, node2, path2, i);
				}
			}
		}
	}
	
	
	// unmark all marked elements
	private void unmarkAllNodes() {
    	if (TraceLog.isTracing)
    		TraceLog.entry(_allNodes.size());
		Iterator<Node> iter = _allNodes.iterator();
		while (iter.hasNext()) {
			Node node = iter.next();
			node.unmark();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Same as the preceding collection but over child edges. Marks persist across the whole call,
	 * so a node reached from several starting points is expanded only once.
	 */
	private void addSucceedingNodes(ArrayList<Node> children, List<ATID> result, int i) {
		i++;
		if(i > _failsafeThreshold) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "More than "+i+" recursions. Failsafe mode");
			Assert.assertion(false, "Threshold exceeded : "+i);
			return;
		}
		Iterator<Node> iter = children.iterator();
		while(iter.hasNext()) {
			Node node = iter.next();
			if(!result.contains(node._value)) {
				result.add(node._value);
			}
			if(!node.isMarked()) {
				node.mark();
            	addSucceedingNodes(node._children, result, i);
			}
		}
	}

}
