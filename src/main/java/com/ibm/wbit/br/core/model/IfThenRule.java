package com.ibm.wbit.br.core.model;

/**
 * A rule whose actions run when its condition holds.
 */
public interface IfThenRule extends Rule {

	Condition getIf();

	/**
	 * These actions run only when the if condition holds.
	 */
	ActionBlock getThen();
}
