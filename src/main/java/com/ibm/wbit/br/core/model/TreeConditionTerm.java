package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The term of a decision table's condition (the expression tested), and the templates its values may instantiate.
 */
public interface TreeConditionTerm extends EObject {

	PartialExpression getTermExpression();

	PartialExpressionTemplate getTermTemplate();

	TemplateInstanceExpression getTermTemplateInstance();

	/**
	 * The partial-expression templates the values may instantiate, contained in the term as
	 * valueTemplate elements.
	 */
	EList getValueTemplates();
}
