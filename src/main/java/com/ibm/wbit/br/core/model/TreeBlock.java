package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The decision tree of a decision table: the conditions (terms and their values), the action terms, and the tree.
 */
public interface TreeBlock extends EObject {

	EList getConditionDefinitions();

	EList getActionTermDefinitions();

	/**
	 * getRootNode below is documented as giving this same node.
	 */
	TreeNode getTreeNode();

	/** The root of the decision tree (its tree node). */
	TreeNode getRootNode();
}
