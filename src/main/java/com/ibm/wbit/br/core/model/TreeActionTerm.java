package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The term of a decision table's action (what is assigned), and the templates its values may instantiate.
 */
public interface TreeActionTerm extends EObject {

	/**
	 * Parsed as an assignable attribute, and the texts of its value templates are parsed against
	 * it.
	 */
	PartialExpression getTermExpression();

	EList getValueTemplates();

	boolean isTermNotApplicable();
}
