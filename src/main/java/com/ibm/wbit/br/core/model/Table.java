package com.ibm.wbit.br.core.model;

/**
 * A decision table: its decision tree, and an init rule run before the tree (with the template it instantiates).
 */
public interface Table extends RuleLogic {

	/**
	 * Runs before the decision tree; the template it instantiates comes from getInitTemplate.
	 */
	Rule getInitRule();

	RuleTemplate getInitTemplate();

	TreeBlock getTreeBlock();
}
