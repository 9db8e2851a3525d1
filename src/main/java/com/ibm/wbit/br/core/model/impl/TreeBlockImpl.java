package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.TreeBlock;
import com.ibm.wbit.br.core.model.TreeNode;

/**
 * The decision tree of a decision table: the conditions (terms and their values), the action terms, and the tree.
 */
public class TreeBlockImpl extends ModelObjectImpl implements TreeBlock {

	public TreeBlockImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeBlock")); //$NON-NLS-1$
	}

	protected TreeBlockImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The getter names are plural but the feature names are singular, and the strings must match
	 * the model.
	 */
	public EList getConditionDefinitions() {
		return list("conditionDefinition"); //$NON-NLS-1$
	}

	public EList getActionTermDefinitions() {
		return list("actionTermDefinition"); //$NON-NLS-1$
	}

	public TreeNode getTreeNode() {
		return (TreeNode) get("treeNode"); //$NON-NLS-1$
	}

	/**
	 * This is an alias of getTreeNode. The root's container is the tree block, so its
	 * getParentNode returns null.
	 */
	public TreeNode getRootNode() {
		return getTreeNode();
	}
}
