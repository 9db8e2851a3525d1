package com.ibm.wbit.br.core.model;

/**
 * A rule whose actions always run.
 */
public interface AssertionRule extends Rule {

	/**
	 * The actions to run; unlike an IfThenRule, this rule has no condition.
	 */
	ActionBlock getAssert();
}
