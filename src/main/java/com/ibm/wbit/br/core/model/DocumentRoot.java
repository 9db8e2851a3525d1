package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The root of a rule file: the rule set or decision table it holds.
 */
public interface DocumentRoot extends EObject {

	/** The rule logic of the file: its rule set or its decision table. */
	RuleLogic getRuleLogic();
}
