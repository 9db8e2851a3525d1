package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A condition of a decision table: its term, the values the term is tested against, how it is shown (orientation) and whether it needs a default case.
 */
public interface TreeCondition extends EObject {

	/**
	 * The values are parsed against this term; a null term is treated as an empty one.
	 */
	TreeConditionTerm getTermDefinition();

	EList getValueDefinitions();

	Orientation getOrientation();

	boolean isSetOrientation();

	boolean isDefaultCaseRequired();

	boolean isSetDefaultCaseRequired();
}
