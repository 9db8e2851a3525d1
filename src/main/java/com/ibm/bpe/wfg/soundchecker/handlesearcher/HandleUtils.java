package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.pst.model.util.GraphTraverser;
import com.ibm.bpe.pst.model.util.HierarchicalTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Utility methods to support the search of handles in temporary or
 * permanent structured workflow nodes.
 * 
 */
public class HandleUtils {

	public static final String COPYRIGHT =
			"\n\n(C) Copyright Acme Holdings 2010.\n\n"; 
	
	/**
	 * One traverser is shared by all static helpers.
	 */
	static GraphTraverser traverser = new HierarchicalTraverser();

	/**
	 * Follows first successors until it reaches a gateway or a node with no successors, and
	 * returns that node. Unlike getSuccessiveGatewayB it returns a gateway that is not a LeafNode
	 * without a cast.
	 */
	public static Node getSuccessiveNode(Edge edge,
			StructuredNode currentFragment) {
		Node successiveGateway = null;

		if (isGateway(traverser.getNext(edge, currentFragment))) {
			successiveGateway = traverser.getNext(edge,
					currentFragment);
		} else if (traverser.getNext(edge, currentFragment) != null) {
			// test if other gateways exist
			if (!(traverser.getNexts(traverser.getNext(edge, currentFragment))
					.size() == 0)) {
				successiveGateway = getSuccessiveNode(
						(Edge) traverser
								.getNexts(traverser.getNext(edge,
										currentFragment)).get(0),
						currentFragment);
			} else {
				successiveGateway = (LeafNode) traverser.getNext(edge,
						currentFragment);
			}
		} else {
			successiveGateway = (LeafNode) traverser.getNext(edge,
					currentFragment);
		}
		return successiveGateway;
	}
	
	/**
	 * Same walk as getSuccessiveNode, but the result is cast to LeafNode. That throws if the node
	 * reached is another Node type.
	 */
	public static LeafNode getSuccessiveGatewayB(Edge edge,
			StructuredNode currentFragment) {
		LeafNode successiveGateway = null;

		if (isGateway(traverser.getNext(edge, currentFragment))) {
			successiveGateway = (LeafNode) traverser.getNext(edge,
					currentFragment);
		} else if (traverser.getNext(edge, currentFragment) != null) {
			// test if other gateways exist
			if (!(traverser.getNexts(traverser.getNext(edge, currentFragment))
					.size() == 0)) {
				successiveGateway = getSuccessiveGatewayB(
						(Edge) traverser
								.getNexts(traverser.getNext(edge,
										currentFragment)).get(0),
						currentFragment);
			} else {
				successiveGateway = (LeafNode) traverser.getNext(edge,
						currentFragment);
			}
		} else {
			successiveGateway = (LeafNode) traverser.getNext(edge,
					currentFragment);
		}
		return successiveGateway;
	}

	/**
	 * Walks backwards along first in-edges until the source is a gateway. Throws if a non-gateway
	 * source has no in-edges.
	 */
	public static LeafNode getPredecessorGateway(Edge edge) {
		LeafNode predecessorGateway = null;

		// search backwards until a node is a gateway
		if (isGateway((LeafNode) edge.getSource())) {
			predecessorGateway = (LeafNode) edge.getSource();
		} else {
			predecessorGateway = getPredecessorGateway(edge.getSource()
					.getInEdges().get(0));
		}
		return predecessorGateway;
	}

	/**
	 * Collects the edge chain from sourceOutEdge up to, but not past, the next gateway. For
	 * example, A->x->y->G with x and y plain gives [A->x, x->y, y->G]. Only the first successor
	 * edge is followed.
	 */
	public static ArrayList<Edge> getAllLinksFromTargetToSuccessorGW(
			Edge sourceOutEdge, StructuredNode currentFragment) {
		ArrayList<Edge> linkList = new ArrayList<Edge>();

		// No more links in the future
		if (isGateway(traverser.getNext(sourceOutEdge, currentFragment))) {
			linkList.add(sourceOutEdge);
			// Add links and go on recursively with successive
			// nodes
		} else {
			linkList.add(sourceOutEdge);
			LeafNode leafNode = (LeafNode) sourceOutEdge.getTarget();
			linkList.addAll(getAllLinksFromTargetToSuccessorGW((Edge) traverser
					.getNexts(leafNode).get(0), currentFragment));
		}
		return linkList;
	}

	/**
	 * A node is a gateway unless both its in- and out-logic are DEGREE_ONE_LITERAL. Null and
	 * non-leaf nodes are not gateways.
	 */
	public static boolean isGateway(Node node) {
		if ((node != null) && (node instanceof LeafNode)) {
			LeafNode ln = (LeafNode) node;
			if (ln.getInLogic() == LogicTypeEnum.DEGREE_ONE_LITERAL
					&& ln.getOutLogic() == LogicTypeEnum.DEGREE_ONE_LITERAL) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses eAllContents, so leaf nodes nested at any depth are included, not just direct children.
	 */
	public static ArrayList<LeafNode> getAllLeafNodesInFragment(
			StructuredNode fragment) {
		ArrayList<LeafNode> leafNodeList = new ArrayList<LeafNode>();

		// Iterator over the node's children
		TreeIterator fragmentContentIterator = fragment.eAllContents();
		while (fragmentContentIterator.hasNext()) {
			EObject current = (EObject) fragmentContentIterator.next();

			/*
			 * If the current child is a leaf node, add it to an array list.
			 */
			if (current instanceof LeafNode) {
				LeafNode leafNode = (LeafNode) current;
				leafNodeList.add(leafNode);
			}
		}

		return leafNodeList;
	}

	/**
	 * Creates a LineGraphNode out of an outgoing edge.
	 * 
	 * @param id
	 *            Specifies the ID of the LineGraphNode.
	 * @param outEdge
	 *            Specifies the outgoing edge.
	 * @param currentFragment
	 * @return the new LineGraphNode
	 */
	public static LineGraphNode createLineGraphNode(int id, Edge outEdge,
			StructuredNode currentFragment) {
		// The new node stands for the whole chain of edges from outEdge up to the next gateway.
		ArrayList<Edge> outEdges = getAllLinksFromTargetToSuccessorGW(outEdge,
				currentFragment);

		LineGraphNode lineGraphNode = new LineGraphNode();
		lineGraphNode.setLineGraphElementType(HandleEnum.LINE_GRAPH_NODE);
		// The id is the enum name plus the number, for example "LINE_GRAPH_NODE3".
		lineGraphNode.setId(HandleEnum.LINE_GRAPH_NODE + String.valueOf(id));
		lineGraphNode.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		lineGraphNode.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		lineGraphNode.setReplacedEdgesInWfg(outEdges);
		return lineGraphNode;
	}

	/**
	 * Creates a StateGraphNode whose origins are the given source and target.
	 * If source and target are equal, the original element of the source is taken over.
	 * 
	 * @param id
	 * @param source
	 * @param target
	 * @param stateGraphElementType
	 * @return the new StateGraphNode
	 */
	public static StateGraphNode createStateGraphNode(String id,
			LineGraphNode source, LineGraphNode target,
			HandleEnum stateGraphElementType) {
		// The origin list keeps both entries even if source equals target, so that node is listed
		// twice.
		ArrayList<LineGraphNode> origins = new ArrayList<LineGraphNode>(Arrays.asList(source, target));
		StateGraphNode stateGraphNode = new StateGraphNode(origins);
		stateGraphNode.setId(id);
		stateGraphNode.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		stateGraphNode.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		stateGraphNode.setStateGraphElementType(stateGraphElementType);
		// Only a state built from a single line graph node gets an original element.
		// HandleSearcher casts this value to LeafNode for start states.
		if (source.equals(target)) {
			stateGraphNode.setOriginalElement(source.getOriginalElement());
		}
		return stateGraphNode;
	}

	public static Edge createStateGraphEdge(StructuredNode sn, int edgeId,
			StateGraphNode sourceNode, StateGraphNode targetNode) {

		// Unlike createLineGraphEdge, this returns the edge and leaves incrementing edgeId to the
		// caller.
		Edge edge = WFGFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setContainer(sn);
		edge.setId(HandleEnum.LINK.toString() + edgeId);
		// A new edge is never already in the lists unless Edge equality is by value, so these
		// checks matter only in that case.
		if (!sourceNode.getOutEdges().contains(edge)) {
			sourceNode.getOutEdges().add(edge);
		}
		if (!targetNode.getInEdges().contains(edge)) {
			targetNode.getInEdges().add(edge);
		}

		return edge;
	}

	/**
	 * Creates an edge for the line graph.
	 * 
	 * @param sn
	 * @param edgeId
	 * @param sourceNode
	 * @param targetNode
	 * @return updated edgeId
	 */
	public static int createLineGraphEdge(StructuredNode sn, int edgeId,
			LineGraphNode sourceNode, LineGraphNode targetNode) {

		Edge edge = WFGFactory.eINSTANCE.createEdge();
		edge.setSource(sourceNode);
		edge.setTarget(targetNode);
		edge.setContainer(sn);
		edge.setId(HandleEnum.LINK.toString() + edgeId);
		// Returns the next free id so callers can chain calls, for example 5 gives LINK5 and
		// returns 6.
		edgeId = edgeId + 1;
		if (!sourceNode.getOutEdges().contains(edge)) {
			sourceNode.getOutEdges().add(edge);
		}
		if (!targetNode.getInEdges().contains(edge)) {
			targetNode.getInEdges().add(edge);
		}

		return edgeId;
	}

}
