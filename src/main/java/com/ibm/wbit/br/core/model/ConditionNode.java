package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A node of a decision tree that tests a condition's term: a case edge for each value, and a default.
 */
public interface ConditionNode extends TreeNode {

	TreeConditionTerm getTermDefinitionRef();

	EList getEdges();

	/**
	 * The node taken when no edge's value applies.
	 */
	TreeNode getDefault();
}
