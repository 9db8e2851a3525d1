package com.ibm.wbit.br.core.model;

import com.ibm.wbit.br.core.util.DecisionTreeVisitor;
import org.eclipse.emf.ecore.EObject;

/**
 * A node of a decision tree: a condition node or an action node.
 */
public interface TreeNode extends EObject {

	/** The condition node whose case edge (or default) holds the node; null for the root. */
	ConditionNode getParentNode();

	/** Hands the node to the visitor (and, as the visitor asks, its edges and their nodes). */
	void accept(DecisionTreeVisitor visitor);
}
