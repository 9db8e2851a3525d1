package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A condition expression that combines condition expressions (its kinds: and, or, not).
 */
public interface LogicalExpression extends ConditionExpression {

	/** The combined condition expressions. */
	EList getExpressions();
}
