package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.RuleSet;

/**
 * A rule set: its rules (in a rule block) and the rule templates they instantiate.
 */
public class RuleSetImpl extends RuleLogicImpl implements RuleSet {

	public RuleSetImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("RuleSet")); //$NON-NLS-1$
	}

	protected RuleSetImpl(EClass eClass) {
		super(eClass);
	}

	public EList getRuleBlock() {
		return list("ruleBlock"); //$NON-NLS-1$
	}

	/**
	 * These are the rule templates. A TemplateInstanceRule refers to one of them through its
	 * templateRef.
	 */
	public EList getTemplate() {
		return list("template"); //$NON-NLS-1$
	}
}
