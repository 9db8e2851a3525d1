package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A part of an expression (a decision table's term or value), held as its text.
 */
public interface PartialExpression extends EObject {

	/**
	 * The parsers read a null value as empty text.
	 */
	String getValue();
}
