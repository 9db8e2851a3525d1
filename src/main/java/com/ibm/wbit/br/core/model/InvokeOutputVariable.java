package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An output of an invocation: the output's name and the variable it is put in.
 */
public interface InvokeOutputVariable extends EObject {

	String getName();

	/**
	 * The variable is named by a string, not referenced as an object.
	 */
	String getVariable();
}
