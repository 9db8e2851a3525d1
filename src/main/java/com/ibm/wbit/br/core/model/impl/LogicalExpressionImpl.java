package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The base of the logical expressions (its kinds' classes extend the class).
 */
public abstract class LogicalExpressionImpl extends DynamicEObjectImpl implements LogicalExpression {

	/**
	 * Abstract: only the and, or and not classes are created.
	 */
	protected LogicalExpressionImpl(EClass eClass) {
		eSetClass(eClass);
	}

	/**
	 * Contained operands, each a ConditionExpression, so logical expressions nest.
	 */
	public EList getExpressions() {
		return (EList) eGet(ModelPackage.eINSTANCE.getLogicalExpression_Expressions());
	}
}
