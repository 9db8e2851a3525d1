package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An input of an invocation: the input's name and the expression giving its value.
 */
public interface InvokeInputExpression extends EObject {

	String getName();

	/**
	 * The parser reads this expression's value as the input's text.
	 */
	Expression getExpression();
}
