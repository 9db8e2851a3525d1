package com.ibm.wbit.br.core.model;

/**
 * A condition that holds when one of its expressions holds.
 */
public interface LogicalOrExpression extends LogicalExpression {
}
