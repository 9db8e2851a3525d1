package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A leaf of a decision tree: the actions taken when the path to it holds.
 */
public interface ActionNode extends TreeNode {

	/**
	 * The actions of this leaf, as an untyped EList.
	 */
	EList getTreeActions();
}
