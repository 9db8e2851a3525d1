package com.ibm.wbit.br.core.util;

import com.ibm.wbit.br.core.model.ActionNode;

/**
 * Walks the whole decision tree and hands the visitor its leaves (the action nodes), in order: a condition node's
 * edges in turn, then its default.
 */
public class LeafNodeTraversal extends DecisionTreeVisitor {

	private final DecisionTreeVisitor visitor;

	public LeafNodeTraversal(DecisionTreeVisitor visitor) {
		this.visitor = visitor;
	}

	/**
	 * Condition nodes and edges keep the inherited true, so every branch is walked and only action
	 * nodes reach the visitor.
	 */
	public boolean visit(ActionNode node) {
		return visitor.visit(node);
	}
}
