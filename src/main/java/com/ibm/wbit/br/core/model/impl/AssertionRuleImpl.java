/*
 * A rule of the model whose one extra feature is its assert action block, read by name.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.AssertionRule;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A rule whose actions always run.
 */
public class AssertionRuleImpl extends RuleImpl implements AssertionRule {

	public AssertionRuleImpl() {
		// Finds the class by its name in the package and hands it to RuleImpl.
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("AssertionRule")); //$NON-NLS-1$
	}

	protected AssertionRuleImpl(EClass eClass) {
		super(eClass);
	}

	public ActionBlock getAssert() {
		return (ActionBlock) get("assert"); //$NON-NLS-1$
	}
}
