package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A condition of a rule: its condition expression.
 */
public interface Condition extends EObject {

	ConditionExpression getConditionExpression();

	/**
	 * Replaces the expression, which may be a boolean expression or a logical one.
	 */
	void setConditionExpression(ConditionExpression value);
}
