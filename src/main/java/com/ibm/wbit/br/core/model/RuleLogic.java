package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The business-rule logic of a rule file (a rule set or a decision table): its name, namespace, the interface operation it implements, its rule group and local variables.
 */
public interface RuleLogic extends EObject {

	String getName();

	String getTargetNamespace();

	Interface getInterface();

	/**
	 * The rule group, typed Object, so callers must cast it.
	 */
	Object getRulegroup();

	EList getLocal();
}
