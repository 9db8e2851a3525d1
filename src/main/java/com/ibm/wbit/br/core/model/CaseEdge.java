package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A branch of a condition node: the value it takes, and the node it leads to.
 */
public interface CaseEdge extends EObject {

	TreeConditionValue getValueDefinitionRef();

	/**
	 * The node reached when the condition takes this edge's value.
	 */
	TreeNode getChildNode();

	/** The condition whose value the edge takes. */
	TreeCondition getConditionDefinition();
}
