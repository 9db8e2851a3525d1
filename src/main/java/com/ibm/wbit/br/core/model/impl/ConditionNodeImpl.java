/*
 * Walks a decision tree from a condition node, letting the visitor decide at the node and at each
 * case edge whether to go deeper.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ConditionNode;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.TreeConditionTerm;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.util.DecisionTreeVisitor;

/**
 * A node of a decision tree that tests a condition's term: a case edge for each value, and a default.
 */
public class ConditionNodeImpl extends TreeNodeImpl implements ConditionNode {

	public ConditionNodeImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("ConditionNode")); //$NON-NLS-1$
	}

	protected ConditionNodeImpl(EClass eClass) {
		super(eClass);
	}

	public TreeConditionTerm getTermDefinitionRef() {
		return (TreeConditionTerm) get("termDefinitionRef"); //$NON-NLS-1$
	}

	public EList getEdges() {
		return list("edge"); //$NON-NLS-1$
	}

	public TreeNode getDefault() {
		return (TreeNode) get("default"); //$NON-NLS-1$
	}

	public void accept(DecisionTreeVisitor visitor) {
		// A false answer prunes the whole subtree, the default branch included.
		if (!visitor.visit(this)) {
			return;
		}
		for (int i = 0; i < getEdges().size(); i++) {
			CaseEdge edge = (CaseEdge) getEdges().get(i);
			// Enters a child only if the visitor accepts its edge; rejecting the first of two
			// edges still visits the second and its child.
			if (visitor.visit(edge) && edge.getChildNode() != null) {
				edge.getChildNode().accept(visitor);
			}
		}
		// The default branch has no edge, so it is entered without an edge visit, whatever the
		// edges returned.
		if (getDefault() != null) {
			getDefault().accept(visitor);
		}
	}
}
