/*
 * Gives a rule template its rule, read from the "rule" feature and cast to Rule; the no-argument
 * constructor binds the RuleTemplate class from ModelPackage, and subclasses pass their own class.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Rule;
import com.ibm.wbit.br.core.model.RuleTemplate;

/**
 * A template of a rule.
 */
public class RuleTemplateImpl extends AbstractTemplateImpl implements RuleTemplate {

	public RuleTemplateImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("RuleTemplate")); //$NON-NLS-1$
	}

	protected RuleTemplateImpl(EClass eClass) {
		super(eClass);
	}

	public Rule getRule() {
		return (Rule) get("rule"); //$NON-NLS-1$
	}
}
