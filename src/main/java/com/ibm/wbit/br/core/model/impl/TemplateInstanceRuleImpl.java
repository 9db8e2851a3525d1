/*
 * A rule, labelled through RuleImpl, that refers to a RuleTemplate through templateRef and carries
 * the values for that template's parameters in the parameterValue list, just as a template
 * instance expression does for partial expressions.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.TemplateInstanceRule;

/**
 * A rule made from a rule template with values for its parameters.
 */
public class TemplateInstanceRuleImpl extends RuleImpl implements TemplateInstanceRule {

	public TemplateInstanceRuleImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TemplateInstanceRule")); //$NON-NLS-1$
	}

	protected TemplateInstanceRuleImpl(EClass eClass) {
		super(eClass);
	}

	public RuleTemplate getTemplateRef() {
		return (RuleTemplate) get("templateRef"); //$NON-NLS-1$
	}

	public EList getParameterValue() {
		return list("parameterValue"); //$NON-NLS-1$
	}
}
