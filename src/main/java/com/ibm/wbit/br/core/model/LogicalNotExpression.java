package com.ibm.wbit.br.core.model;

/**
 * A condition that holds when its expression does not.
 */
public interface LogicalNotExpression extends LogicalExpression {
}
