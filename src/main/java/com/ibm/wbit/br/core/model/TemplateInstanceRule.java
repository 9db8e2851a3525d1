package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A rule made from a rule template with values for its parameters.
 */
public interface TemplateInstanceRule extends Rule {

	RuleTemplate getTemplateRef();

	/**
	 * Values for the rule template's parameters, matched to them by name.
	 */
	EList getParameterValue();
}
