package com.ibm.wbit.br.core.model;

/**
 * A template of a partial expression (a condition or action value in a decision table), or of an invocation.
 */
public interface PartialExpressionTemplate extends AbstractTemplate {

	/**
	 * Its text is parsed as one of the values of the term that holds the template.
	 */
	PartialExpression getExpression();

	Invoke getInvocation();
}
