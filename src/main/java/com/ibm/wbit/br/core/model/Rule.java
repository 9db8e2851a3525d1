package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A rule of a rule set, named by its label.
 */
public interface Rule extends EObject {

	/**
	 * The label names the rule; no other identifier is declared here.
	 */
	String getLabel();
}
