package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The rules of a rule set, run in order.
 */
public interface RuleBlock extends EObject {

	/**
	 * The rules in list order, as an untyped EList.
	 */
	EList getRule();
}
