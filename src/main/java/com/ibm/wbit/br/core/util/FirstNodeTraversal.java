package com.ibm.wbit.br.core.util;

import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionNode;
import com.ibm.wbit.br.core.model.TreeNode;

/**
 * Walks the decision tree's first path (each condition node's first edge, or its default when it has no edges) and
 * hands the visitor the nodes and edges on it: a condition node for each condition of the table, then an action node.
 */
public class FirstNodeTraversal extends DecisionTreeVisitor {

	private final DecisionTreeVisitor visitor;

	public FirstNodeTraversal(DecisionTreeVisitor visitor) {
		this.visitor = visitor;
	}

	public boolean visit(ConditionNode node) {
		return onFirstPath(node) && visitor.visit(node);
	}

	public boolean visit(CaseEdge edge) {
		ConditionNode node = (ConditionNode) edge.eContainer();
		// Only the first edge passes. The cast assumes the edge's container is a condition node,
		// and get(0) cannot fail because the edge is in that list.
		return node.getEdges().get(0) == edge && visitor.visit(edge);
	}

	public boolean visit(ActionNode node) {
		return onFirstPath(node) && visitor.visit(node);
	}

	private static boolean onFirstPath(TreeNode node) {
		ConditionNode parent = node.getParentNode();
		// This is true for the root and for a node under an edge, since the edge visit already
		// kept only the first edge. A default counts only when the condition node has no edges.
		return parent == null || node.eContainer() != parent || parent.getEdges().isEmpty();
	}
}
