package com.ibm.wbit.br.core.model;

/**
 * A condition that holds when all its expressions hold.
 */
public interface LogicalAndExpression extends LogicalExpression {
}
