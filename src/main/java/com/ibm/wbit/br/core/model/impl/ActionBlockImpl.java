/*
 * Holds the actions of a rule's action block, and its invocation, as a dynamic EMF object.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The actions of a rule.
 */
public class ActionBlockImpl extends DynamicEObjectImpl implements ActionBlock {

	public ActionBlockImpl() {
		// Must come first, because eGet resolves features against this class.
		eSetClass(ModelPackage.eINSTANCE.getActionBlock());
	}

	public EList getAction() {
		return (EList) eGet(ModelPackage.eINSTANCE.getActionBlock_Action());
	}

	public Invoke getInvocation() {
		// Resolved by name at each call, unlike the action list's feature.
		return (Invoke) eGet(eClass().getEStructuralFeature("invocation")); //$NON-NLS-1$
	}
}
