package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A variable: a local of the rule logic or a template parameter; its name, type (a QName) and constraint.
 */
public interface Variable extends EObject {

	String getVarName();

	/**
	 * Declared as an XML QName attribute, so the value is typed Object.
	 */
	Object getDataType();

	Constraint getConstraint();

	/** The QName of the variable's type. */
	Object getDataTypeQName();
}
