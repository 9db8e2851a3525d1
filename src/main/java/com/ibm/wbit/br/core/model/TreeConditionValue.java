package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A value a decision table's condition term is tested against: a partial expression (e.g. "> 100") or a template instance.
 */
public interface TreeConditionValue extends EObject {

	/**
	 * A case edge names the value by its id, not by this expression.
	 */
	PartialExpression getValueExpression();

	TemplateInstanceExpression getValueTemplateInstance();
}
