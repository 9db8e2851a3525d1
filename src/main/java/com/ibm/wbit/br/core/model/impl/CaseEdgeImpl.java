package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.TreeConditionValue;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.model.TreeCondition;

/**
 * A branch of a condition node: the value it takes, and the node it leads to.
 */
public class CaseEdgeImpl extends ModelObjectImpl implements CaseEdge {

	public CaseEdgeImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("CaseEdge")); //$NON-NLS-1$
	}

	protected CaseEdgeImpl(EClass eClass) {
		super(eClass);
	}

	public TreeConditionValue getValueDefinitionRef() {
		return (TreeConditionValue) get("valueDefinitionRef"); //$NON-NLS-1$
	}

	public TreeNode getChildNode() {
		// The node the edge leads to is contained in the edge, under treeNode.
		return (TreeNode) get("treeNode"); //$NON-NLS-1$
	}

	public TreeCondition getConditionDefinition() {
		// The value an edge names is contained in its tree condition, so the value's container is
		// the condition; null when the edge names no value.
		return getValueDefinitionRef() == null ? null : (TreeCondition) getValueDefinitionRef().eContainer();
	}
}
