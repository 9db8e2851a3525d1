package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.util.DecisionTreeVisitor;

/**
 * A leaf of a decision tree: the actions taken when the path to it holds.
 */
public class ActionNodeImpl extends TreeNodeImpl implements ActionNode {

	public ActionNodeImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("ActionNode")); //$NON-NLS-1$
	}

	protected ActionNodeImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Contained actions, held under the feature treeAction.
	 */
	public EList getTreeActions() {
		return list("treeAction"); //$NON-NLS-1$
	}

	/**
	 * A leaf: the visitor's answer is not used, as there are no edges or nodes below.
	 */
	public void accept(DecisionTreeVisitor visitor) {
		visitor.visit(this);
	}
}
