package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An expression of the business-rule language, held as its text.
 */
public interface Expression extends EObject {

	/**
	 * The parsers read a null value as an empty expression.
	 */
	String getValue();

	void setValue(String value);
}
