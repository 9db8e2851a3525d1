package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The value given to a template parameter, by the parameter's name.
 */
public interface ParameterValue extends EObject {

	/**
	 * The parameter is matched by its name, not by a reference to it.
	 */
	String getName();

	Expression getValue();
}
