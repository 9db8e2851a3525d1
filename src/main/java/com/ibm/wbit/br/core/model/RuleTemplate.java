package com.ibm.wbit.br.core.model;

/**
 * A template of a rule.
 */
public interface RuleTemplate extends AbstractTemplate {

	/**
	 * The rule that the template describes, with its parameters left open.
	 */
	Rule getRule();
}
