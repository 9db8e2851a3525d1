package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A rule set: its rules (in a rule block) and the rule templates they instantiate.
 */
public interface RuleSet extends RuleLogic {

	EList getRuleBlock();

	/**
	 * The rule templates, held beside the rule blocks rather than inside them.
	 */
	EList getTemplate();
}
