package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A partial expression made from a template with values for its parameters.
 */
public interface TemplateInstanceExpression extends EObject {

	PartialExpressionTemplate getTemplateRef();

	/**
	 * Values for the template's parameters, matched to them by name.
	 */
	EList getParameterValue();
}
