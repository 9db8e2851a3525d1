package com.ibm.wbit.br.core.util;

import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.ConditionNode;

/**
 * Counts the condition nodes and action nodes it visits (on a decision tree's first path: the table's conditions and
 * its first action node).
 */
public class CountVisitor extends DecisionTreeVisitor {

	private int conditionNodes;

	private int actionNodes;

	/**
	 * This returns true so the walk goes on below the node. Counts are never reset, so use one
	 * visitor per walk.
	 */
	public boolean visit(ConditionNode node) {
		conditionNodes++;
		return true;
	}

	public boolean visit(ActionNode node) {
		actionNodes++;
		return true;
	}

	public int getConditionNodeCount() {
		return conditionNodes;
	}

	public int getActionNodeCount() {
		return actionNodes;
	}
}
