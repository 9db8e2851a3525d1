package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The invocation of an operation of a partner reference: the inputs it is given and the variables its outputs are put in.
 */
public interface Invoke extends EObject {

	String getPartnerLink();

	String getOperation();

	/**
	 * For each input, RuleLogicExpressionParser reads the text of its expression.
	 */
	EList getInputExpression();

	EList getOutputVariable();
}
