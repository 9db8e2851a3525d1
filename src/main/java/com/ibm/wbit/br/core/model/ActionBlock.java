package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * The actions of a rule: expressions (assignments, calls) done in order.
 */
public interface ActionBlock extends org.eclipse.emf.ecore.EObject {

	/** The action expressions. */
	EList getAction();

	/** The invocation of a reference's operation, instead of the actions. */
	Invoke getInvocation();
}
