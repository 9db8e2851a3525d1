package com.ibm.wbit.br.core.model;

/**
 * A condition expression given as the text of a boolean expression.
 */
public interface BooleanExpression extends ConditionExpression {

	/**
	 * GenericExpressionParser parses this text as a condition and reads null as empty text.
	 */
	String getExpString();

	void setExpString(String value);
}
