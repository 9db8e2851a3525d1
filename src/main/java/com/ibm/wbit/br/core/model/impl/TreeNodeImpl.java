package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionNode;

/**
 * A node of a decision tree: a condition node or an action node.
 */
public abstract class TreeNodeImpl extends ModelObjectImpl implements TreeNode {

	protected TreeNodeImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * A node under an edge is held by the edge, and the edge is held by the condition node. A
	 * default node is held by the condition node directly.
	 */
	public ConditionNode getParentNode() {
		Object container = eContainer() instanceof CaseEdge ? eContainer().eContainer() : eContainer();
		return container instanceof ConditionNode ? (ConditionNode) container : null;
	}
}
