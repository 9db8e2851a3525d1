package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.model.impl.WFGraphImpl;

import java.util.ArrayList;

public class StateGraph extends WFGraphImpl implements WFGraph {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";
	
	private ReversePostOrderLineGraph rpoLineGraph = null;
	private ArrayList<StateGraphNode> stateGraphNodes = null;
	private StructuredNode stateGraphSN = null;
	
	
	public StateGraph(ReversePostOrderLineGraph rpoLineGraph) {
		this.rpoLineGraph = rpoLineGraph;
	}


	/**
	 * Uses the reverse-post order line graph given to the constructor. After creating and initializing a StructuredNode, the
	 * state graph nodes are built, added to the StructuredNode and the StructuredNode is set as the
	 * root of a new WFGraph, which is returned and used for further computations.
	 * 
	 * @return wfgStateGraph
	 */

	public WFGraph buildStateGraph(boolean print, String folderName) {
		this.stateGraphSN = WFGFactory.eINSTANCE.createStructuredNode();
		stateGraphSN.setId("root");
		
		
		Start start = WFGFactory.eINSTANCE.createStart();
		start.setOriginal(false);
		start.setId("start");
		
		Edge startEdge = WFGFactory.eINSTANCE.createEdge();
		startEdge.setSource(start);
		stateGraphSN.getEntries().add(startEdge);
		
		// Nodes must exist before addConnections, which looks pairs up in stateGraphNodes.
		buildStateGraphNodes();
		addConnections(stateGraphSN);
		stateGraphSN.getNodes().addAll(stateGraphNodes);
				
		End end = WFGFactory.eINSTANCE.createEnd();
		end.setId("end");
		
		Edge endEdge = WFGFactory.eINSTANCE.createEdge();
		// The end edge has no source set.
		endEdge.setTarget(end);
		stateGraphSN.getExits().add(endEdge);
		
		WFGraph wfgStateGraph = WFGFactory.eINSTANCE.createWFGraph();
		wfgStateGraph.setId("WFGraph_stateGraph");
		wfgStateGraph.setRoot(stateGraphSN);
		this.root = stateGraphSN;
		
		return wfgStateGraph;
	}
	
	
	/**
	 * For each combination of a pair of line graph nodes, the method isNodeExisting() verifies if a corresponding
	 * state graph node has already got created. Only in case that it doesn't exist already, e.g. in an opposite form,
	 * and both line graph nodes have a reverse post order ID, a new state graph node is created and added to the
	 * ArrayList for state graph nodes. For a pair of equal line graph nodes, a node is only created if the line graph
	 * node is a possible start or end node.
	 */
	private void buildStateGraphNodes() {
		boolean isNodeExisting;
		this.stateGraphNodes = new ArrayList<StateGraphNode>();
		
		for (LineGraphNode source : rpoLineGraph.getAllLineGraphNodes()) {
			
				for (LineGraphNode target : rpoLineGraph.getAllLineGraphNodes()) {
				
					String id = null;
					StateGraphNode stateGraphNode = null;
					
					// A pair of a node with itself yields a start or end state node only for
					// possible start or end nodes; other self pairs are skipped.
					if (source.equals(target)) {
						id = source.getId() +"->"+ source.getId();
						
						if (source.getLineGraphElementType().equals(HandleEnum.POSS_START_NODE)) {
							stateGraphNode = HandleUtils.createStateGraphNode(id, source, source, HandleEnum.STATE_GRAPH_START_NODE);
						} else if (source.getLineGraphElementType().equals(HandleEnum.POSS_END_NODE)) {
							stateGraphNode = HandleUtils.createStateGraphNode(id, source, source, HandleEnum.STATE_GRAPH_END_NODE);
						}
						
						if (stateGraphNode != null) {
							stateGraphNodes.add(stateGraphNode);
						}
						continue;
					} 
					
					// Both orders are checked, so a pair (a,b) and its reverse (b,a) give only one
					// state node.
					isNodeExisting = isNodeExisting(source, target);
					
					if (!isNodeExisting) {
						isNodeExisting = isNodeExisting(target, source);
					}
					
					if (!isNodeExisting) {
						
						// Nodes with a negative reverse post order id were never reached by the
						// DFS and are left out of pairs.
						if (source.getReversePostOrderId() >= 0 && target.getReversePostOrderId() >= 0) {
							id = source + "->" + target;
							stateGraphNode = HandleUtils.createStateGraphNode(id, source, target, HandleEnum.SG_NODE);
							stateGraphNodes.add(stateGraphNode);
						}
					}
			}
		}
	}
	
	/**
	 * The relation among the line graph nodes specifies if a state graph edge connects to a node.
	 * In all combinations of any line graph nodes, it is evaluated whether they are in relation or not.
	 * 
	 * @param stateGraphSN
	 */
	private void addConnections(StructuredNode stateGraphSN) {
		int edgeId = 0;
		StateGraphNode target = null;

		for (StateGraphNode source : stateGraphNodes) {
			if (source != null) {
				if (source.getStateGraphElementType().equals(HandleEnum.SG_NODE)) {
					
					LineGraphNode origin1 = source.getStateOrigins().get(0);
					LineGraphNode origin2 = source.getStateOrigins().get(1);
					ArrayList<Edge> outEdges = null;
					LineGraphNode higherRpoNode = null;
					boolean break1 = false;
									
					// The origin with the lower reverse post order id is the one advanced; the
					// other is kept in place.
					if (origin1.getReversePostOrderId() < origin2.getReversePostOrderId()) {
						outEdges = new ArrayList<Edge>(origin1.getOutEdges());
						higherRpoNode = origin2;
					} else if (origin1.getReversePostOrderId() > origin2.getReversePostOrderId()) {
						outEdges = new ArrayList<Edge>(origin2.getOutEdges());
						higherRpoNode = origin1;
					} else {
						// Equal ids on two origins produce no edges from this state.
						break1 = true;
					}

					if (!break1) {
						for (Edge outEdge : outEdges) {

							LineGraphNode successor = (LineGraphNode) outEdge.getTarget();

							// Moving into a node that is not already in the pair yields the state
							// (successor, held node), found in either order.
							if (!(source.getStateOrigins().contains(successor))) {
								target = searchNodeToConnect(successor, higherRpoNode);
								
								if (target != null) {
									HandleUtils.createStateGraphEdge(stateGraphSN, edgeId, source, target);
									edgeId++;
								}
							} else if (successor.getLineGraphElementType().equals(HandleEnum.POSS_END_NODE)	|| successor.getLineGraphElementType().equals(HandleEnum.POSS_START_NODE)) {
							
								// Moving into a start or end node that is already in the pair
								// leads to that node's self pair state; if none exists, the edge
								// gets a null target.
								StateGraphNode nodeWithTwoTokens = searchNodeToConnect(successor, successor);
								HandleUtils.createStateGraphEdge(stateGraphSN, edgeId, source, nodeWithTwoTokens);				
								edgeId++;
							} 
						}
					} 
				} else if (source.getStateGraphElementType().equals(HandleEnum.STATE_GRAPH_START_NODE)) {
					LineGraphNode origin = source.getStateOrigins().get(0);

					for (Edge outEdge : new ArrayList<Edge>(origin.getOutEdges())) {

						LineGraphNode successor = (LineGraphNode) outEdge.getTarget();
						// From a start state, each successor gives the state pairing the start
						// node with that successor.
						target = searchNodeToConnect(origin, successor);
						
						if (target != null) {
							HandleUtils.createStateGraphEdge(stateGraphSN, edgeId, source, target);
							edgeId++;
						}
					}
				}
			}
		}
	}

/**
 * The containing lineGraphNodes of each stateGraphNode are checked against the two lineGraphNodes received
 * as arguments to evaluate if a stateGraphNode has already been created for the two lineGraphNodes in this order.
 * 
 * @param source
 * @param target
 * @return boolean
 */
	private boolean isNodeExisting(LineGraphNode source, LineGraphNode target) {
		for (StateGraphNode node : stateGraphNodes) {

			if (node.getStateOrigins().get(0).equals(source) && node.getStateOrigins().get(1).equals(target)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Finds a state node for the two line graph nodes in either order; returns null if none
	 * exists.
	 */
	private StateGraphNode searchNodeToConnect(LineGraphNode source, LineGraphNode target) {
		for (StateGraphNode node : stateGraphNodes) {

			if ((node.getStateOrigins().get(0).equals(source) && node.getStateOrigins().get(1).equals(target)) ||
					(node.getStateOrigins().get(0).equals(target) && node.getStateOrigins().get(1).equals(source))) {
				return node;
			}
		}
		return null;
	}
}
