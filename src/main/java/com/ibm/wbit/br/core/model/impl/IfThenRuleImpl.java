/*
 * A rule of the model made of a condition and the action block tied to it, both read by feature
 * name.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.IfThenRule;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A rule whose actions run when its condition holds.
 */
public class IfThenRuleImpl extends RuleImpl implements IfThenRule {

	public IfThenRuleImpl() {
		// Finds the class by its name in the package, then passes it to RuleImpl.
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("IfThenRule")); //$NON-NLS-1$
	}

	protected IfThenRuleImpl(EClass eClass) {
		super(eClass);
	}

	public Condition getIf() {
		return (Condition) get("if"); //$NON-NLS-1$
	}

	public ActionBlock getThen() {
		return (ActionBlock) get("then"); //$NON-NLS-1$
	}
}
