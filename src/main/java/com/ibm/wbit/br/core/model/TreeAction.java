package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An action of an action node: the action term and the value given to it (a partial expression, a template instance or an invocation).
 */
public interface TreeAction extends EObject {

	/**
	 * The action value is parsed against this term; with no term, it is parsed against an empty
	 * one.
	 */
	TreeActionTerm getTermDefinitionRef();

	PartialExpression getValueExpression();

	TemplateInstanceExpression getValueTemplateInstance();

	Invoke getValueInvocation();

	boolean isValueNotApplicable();

	boolean isSetValueNotApplicable();
}
