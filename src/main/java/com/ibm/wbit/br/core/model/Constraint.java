package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The values a template parameter accepts: a range expression or an enumeration.
 */
public interface Constraint extends EObject {

	/**
	 * RuleLogicExpressionParser parses this expression's text against the parameter's name.
	 */
	Expression getExpression();

	Enumeration getEnumeration();
}
