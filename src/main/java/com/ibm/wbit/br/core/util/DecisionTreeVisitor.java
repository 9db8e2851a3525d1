package com.ibm.wbit.br.core.util;

import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionNode;

/**
 * A visitor of a decision tree's nodes (TreeNode.accept): a condition node's edges and their nodes are visited when
 * the visit of the node returns true, an edge's node when the visit of the edge does.
 */
public abstract class DecisionTreeVisitor {

	/**
	 * Every default returns true, so a subclass that overrides one kind of visit still walks into
	 * the others.
	 */
	public boolean visit(ConditionNode node) {
		return true;
	}

	public boolean visit(CaseEdge edge) {
		return true;
	}

	public boolean visit(ActionNode node) {
		return true;
	}
}
