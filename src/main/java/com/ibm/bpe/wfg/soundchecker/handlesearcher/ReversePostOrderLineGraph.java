package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.pst.model.util.GraphTraverser;
import com.ibm.bpe.pst.model.util.HierarchicalTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.model.impl.WFGraphImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class ReversePostOrderLineGraph  extends WFGraphImpl implements WFGraph {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";
	
	private StructuredNode unsoundFragment = null;
	private StructuredNode lineGraphFragment = null;
	private ArrayList<LineGraphNode> lineGraphNodes = null;
	
	private int postOrderNb = 0;
	private HashSet<LineGraphNode> visitedNodes = new HashSet<LineGraphNode>();
	
	static GraphTraverser traverser = new HierarchicalTraverser();
	
	public ReversePostOrderLineGraph(StructuredNode unsoundFragment) {
		this.unsoundFragment = unsoundFragment;
	}
	
	/**
	 * Builds the line graph rooted by a StructuredNode, then it pushes all
	 * known LineGraphNodes into an ArrayList and creates the Reverse Post Order for each one by executing
	 * a Depth First Search. The labels are set right after building all connections.
	 * 
	 * @return Rpo LineGraph
	 */
	public WFGraph buildRpoLineGraph(boolean print, String folderName) {
		// Builds the nodes, connections and labels first; postOrderNb depends on the final size of
		// lineGraphNodes, so it must be read after this call.
		lineGraphFragment = buildLineGraphSN();
		// The counter starts at the node count and is pre-decremented on each finish, so with 5
		// nodes the first finished node gets 4 and the last gets 0.
		postOrderNb = lineGraphNodes.size();	   
		
		// DFS is started only from nodes without incoming edges; a node reachable only through a
		// cycle is never visited and keeps whatever reverse post order id it had before.
		for (LineGraphNode lineGraphNode : lineGraphNodes) {
			if (lineGraphNode.getInEdges().size() == 0) {
				executeDFS(lineGraphNode);	
			}
		}
		
		// Replaces the node list that buildLineGraphSN filled, so each line graph node appears
		// once in the fragment.
		lineGraphFragment.getNodes().clear();
		lineGraphFragment.getNodes().addAll(lineGraphNodes);
		
		WFGraph wfgRpoLineGraph = WFGFactory.eINSTANCE.createWFGraph();
		wfgRpoLineGraph.setId("WFGraph_rpoLineGraph");
		wfgRpoLineGraph.setRoot(lineGraphFragment);
		// The returned WFGraph and this object share the same root fragment.
		this.root = lineGraphFragment;
		
		return wfgRpoLineGraph;
	}
	
	private StructuredNode buildLineGraphSN() {
		StructuredNode lineGraphFragment = WFGFactory.eINSTANCE.createStructuredNode();
		lineGraphFragment.setId("root");
		
		Start start = WFGFactory.eINSTANCE.createStart();
		start.setOriginal(false);
		start.setId("start");
		
		Edge startEdge = WFGFactory.eINSTANCE.createEdge();
		startEdge.setSource(start);
		lineGraphFragment.getEntries().add(startEdge);
		
		buildLineGraphNodes();
		addConnections(lineGraphFragment);
		setAllLineGraphLabels();
		lineGraphFragment.getNodes().addAll(lineGraphNodes);
		
		End end = WFGFactory.eINSTANCE.createEnd();
		end.setId("end");
		
		Edge endEdge = WFGFactory.eINSTANCE.createEdge();
		endEdge.setSource(getLastNodeBeforeEndOfFragment());
		endEdge.setTarget(end);		
		lineGraphFragment.getExits().add(endEdge);
		
		return lineGraphFragment;
	}
	
	/**
	 * builds LineGraphNodes for the line graph.
	 */
	private void buildLineGraphNodes() {
		EList leafNodeList = unsoundFragment.getNodes();
		boolean isLeafNodeStartOrEndOfHandle;
		// Starts at -1 because it is incremented before first use, so the first out edge gets id
		// 0; ids advance for every out edge, even those that yield no node.
		int id = -1;
		lineGraphNodes = new ArrayList<LineGraphNode>();
		
		
		for (Iterator<Node> it = leafNodeList.iterator(); it.hasNext();) {
			Node startNode =  it.next();
			
			if (HandleUtils.isGateway(startNode)) {
				isLeafNodeStartOrEndOfHandle = false;
				
				// Copies the out edges so the loop does not iterate the live model list.
				ArrayList<Edge> outEdgesStart = new ArrayList<Edge>(startNode.getOutEdges());
				for (Edge outEdge : outEdgesStart) {
					id++;
					
					Node successiveGateway = HandleUtils.getSuccessiveNode(outEdge, unsoundFragment);
					
					// An edge with no successive node produces no line graph node, but it still
					// takes an id.
					if (successiveGateway != null) {
						LineGraphNode lineGraphNode = HandleUtils.createLineGraphNode(id, outEdge, unsoundFragment);
						lineGraphNodes.add(lineGraphNode);
					}
					
					// The flag is passed back in, so each gateway adds at most one possible start
					// or end node however many out edges it has.
					isLeafNodeStartOrEndOfHandle = isNodeStartOrEndNodeOfHandle(startNode, isLeafNodeStartOrEndOfHandle);
				}
			}
		}
	}
	
	/**
	 * adds a connection for each two LineGraphNodes that are in a succession relation, based on the
	 * replaced edges in the unsoundFragment StructuredNode that they contain.
	 */
	private void addConnections(StructuredNode lineGraphFragment) {
		int edgeId=0;
		
		/* addConnections between a LineGraphNode and any possible end/start-node, so that 
		 * the possible end/start-node comes after the LineGraphNode */
		for (LineGraphNode sourceNode : lineGraphNodes) {
			
			if (sourceNode.getLineGraphElementType().equals(HandleEnum.LINE_GRAPH_NODE)) {
				for (LineGraphNode targetNode : lineGraphNodes) {
					if (targetNode.getLineGraphElementType().equals(HandleEnum.POSS_END_NODE) || 
							targetNode.getLineGraphElementType().equals(HandleEnum.POSS_START_NODE)) {
				
						// The last replaced edge marks where the source node ends in the unsound
						// fragment; this assumes the replaced edge list is never empty.
						Node sourceNodeSuccessor = traverser.getNext(sourceNode.getReplacedEdgesInWfg().get(sourceNode.getReplacedEdgesInWfg().size()-1), unsoundFragment);
						
						if (sourceNodeSuccessor == (Node) targetNode.getOriginalElement()) {
							edgeId = HandleUtils.createLineGraphEdge(lineGraphFragment, edgeId, sourceNode, targetNode);					
						}
					}
				}
			}
		}
		/* addConnections between a possible end/start-node and a LineGraphNode, but this time the
		 * possible end/start-node comes first, followed by the LineGraphNode. */
		for (LineGraphNode startOrEndNode : lineGraphNodes) {
			if (startOrEndNode.getLineGraphElementType().equals(HandleEnum.POSS_START_NODE) || 
					startOrEndNode.getLineGraphElementType().equals(HandleEnum.POSS_END_NODE)) {
				
				for (LineGraphNode targetNode : lineGraphNodes) {
					
					if (targetNode.getLineGraphElementType().equals(HandleEnum.LINE_GRAPH_NODE)) {
					
						// The first replaced edge marks where the target node begins.
						LeafNode targetNodePredecessor = (LeafNode) targetNode.getReplacedEdgesInWfg().get(0).getSource();
						if ((LeafNode) startOrEndNode.getOriginalElement() == targetNodePredecessor) {
						
							edgeId = HandleUtils.createLineGraphEdge(lineGraphFragment, edgeId, startOrEndNode, targetNode);	
						}
					}	
				}
			}
		}	
		/* addConnections so that the source comes first, followed by the target LineGraphNode. */	
		boolean hasExtLeafNode;
		for (LineGraphNode sourceNode : lineGraphNodes) {
			if (sourceNode.getLineGraphElementType().equals(HandleEnum.LINE_GRAPH_NODE)) {
												
				for (LineGraphNode targetNode : lineGraphNodes) {
					if (targetNode.getLineGraphElementType().equals(HandleEnum.LINE_GRAPH_NODE)) {
					
						Node sourceNodeSuccessor = traverser.getNext(sourceNode.getReplacedEdgesInWfg().get(sourceNode.getReplacedEdgesInWfg().size()-1), unsoundFragment);
						Node targetNodePredecessor = traverser.getPrevious(targetNode.getReplacedEdgesInWfg().get(0), unsoundFragment);
						
						// Two line graph nodes are joined only if one ends where the other begins.
						if (sourceNodeSuccessor == targetNodePredecessor) {
							
							hasExtLeafNode = false;
							
							// If the shared node is itself represented by a possible start or end
							// node, the first two passes already connect through it, so no direct
							// edge is added.
							for (LineGraphNode extLeafNode : lineGraphNodes) {
								LeafNode node =  (LeafNode) extLeafNode.getOriginalElement();
								// Plain line graph nodes may have no original element, so null
								// entries are skipped.
								if (node != null) {
									if (sourceNodeSuccessor.equals(node)) {
										hasExtLeafNode = true;
										break;
									}
								}
							}
							
							if (!hasExtLeafNode) {
								
								edgeId = HandleUtils.createLineGraphEdge(lineGraphFragment, edgeId, sourceNode, targetNode);
							}
						}
					}
				}
			}
		}
	}
	
	

	/**
	 * gets the last LineGraphNode before the end of the fragment, identified by the fact that it has no
	 * outgoing edges, cast to a LeafNode
	 * 
	 * @return LeafNode
	 */
	private LeafNode getLastNodeBeforeEndOfFragment() {
		for (LineGraphNode node : lineGraphNodes) {
			if (node.getOutEdges().isEmpty()) {
				return (LeafNode)node.getOriginalElement();
			}
		}
		return null;
	}
	
	
	/**
	 * sets the labels for all line graph nodes according to the following orientation.
	 * LG_ID = SRC -> TAR {NODE}
	 * source and target are taken from the replaced edges if there are any,
	 * otherwise from the original element of the line graph node
	 */
	private void setAllLineGraphLabels() {
		for (LineGraphNode lineGraphNode : lineGraphNodes) {
			String lineGraphLabel = "";
 
			if (lineGraphNode.getOutEdges() != null) {
				// Iterates a new, empty list, so the loop body never runs and no label is set
				// here.
				for (Edge outEdge : new ArrayList<Edge>()) {
					 Node successor = HandleUtils.getSuccessiveNode(outEdge, unsoundFragment);
					 if (successor != null) {
					
						 LeafNode src;
						 ArrayList<Edge> srcEdges = ((LineGraphNode) outEdge.getSource()).getReplacedEdgesInWfg();
						 
						 if (srcEdges != null) {
							 src = (LeafNode) srcEdges.get(0).getSource();
						 } else {
							 src = (LeafNode) ((LineGraphNode) outEdge.getSource()).getOriginalElement();
						 }
						 
					 
						 LeafNode tar;
						 ArrayList<Edge> tarEdges = ((LineGraphNode) outEdge.getTarget()).getReplacedEdgesInWfg();
						 
						 if (tarEdges != null) {
							 tar = (LeafNode) tarEdges.get(tarEdges.size()-1).getTarget();
						 } else {
							 tar = (LeafNode) ((LineGraphNode) outEdge.getTarget()).getOriginalElement();
						 }
						 
						 lineGraphLabel = src + " -> " + tar + " {" + lineGraphNode + "}";
						 
						 lineGraphNode.setLineGraphId(lineGraphLabel);
					 }
				 else {
					 lineGraphNode.setLineGraphId(lineGraphNode.getId());
				 }
				}
			}
		}
	}
	
	/**
	 * performs a Depth First Search starting at the given LineGraphNode and assigns
	 * an ID in reverse post order.
	 */	  
	private void executeDFS(LineGraphNode lineGraphNode) {
		visitedNodes.add(lineGraphNode);
		// Copies the out edges so the model list is not iterated while recursion runs.
		ArrayList<Edge> outEdges = new ArrayList<Edge>(lineGraphNode.getOutEdges());
		
		if (outEdges != null) {
			for (Edge outEdge : outEdges) {
				for (LineGraphNode possSuccessor : lineGraphNodes) {
					if (possSuccessor.equals((LineGraphNode) outEdge.getTarget())) {
						// A node already visited, finished or still on the DFS path, is not
						// visited again.
						if (!visitedNodes.contains(possSuccessor)) {
							executeDFS(possSuccessor);
						}
					}
				}
				
			}
		}
		 // Numbering after all successors finish gives successors lower ids than their
		 // predecessors.
		 lineGraphNode.setReversePostOrderId(--postOrderNb);
	
	}
	
	/** 
	 * casts a node, received as Argument to LeafNode, and adds a LineGraphNode for a possible start or end node
	 * of a handle if it is one
	 * 
	 * @param node
	 * @param isGatewayInStartOrEndList
	 * @return isGatewayInStartOrEndList
	 */
	private boolean isNodeStartOrEndNodeOfHandle(Node node, boolean isGatewayInStartOrEndList) {
		HandleEnum lineGraphElementType = null;
		
		if (!(node instanceof LeafNode)) {
			return false;
		}
		LeafNode startNode = (LeafNode) node;
		
		// AND or IOR split logic marks a possible start node; XOR join logic is tested only when
		// the split logic is neither.
		if (startNode.getOutLogic() == LogicTypeEnum.AND_LITERAL || startNode.getOutLogic() == LogicTypeEnum.IOR_LITERAL) {		 
			if (!isGatewayInStartOrEndList) {
				lineGraphElementType = HandleEnum.POSS_START_NODE;
				LineGraphNode lineGraphNode = new LineGraphNode(startNode, startNode.toString(), lineGraphElementType, startNode.getInLogic(), startNode.getOutLogic());
				lineGraphNodes.add(lineGraphNode);
				
				isGatewayInStartOrEndList = true;
			}
		}  
		else if (startNode.getInLogic() == LogicTypeEnum.XOR_LITERAL) {
		 
			if (!isGatewayInStartOrEndList) {
				lineGraphElementType = HandleEnum.POSS_END_NODE;
				LineGraphNode lineGraphNode = new LineGraphNode(startNode, startNode.toString(), lineGraphElementType, startNode.getInLogic(), startNode.getOutLogic());
				lineGraphNodes.add(lineGraphNode);
			
				isGatewayInStartOrEndList = true;
			}
		}
		return isGatewayInStartOrEndList;
	}
	
	public ArrayList<LineGraphNode> getAllLineGraphNodes() {
		return lineGraphNodes;
	}
}
