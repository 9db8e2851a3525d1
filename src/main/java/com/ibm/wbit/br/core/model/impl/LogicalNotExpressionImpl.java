/*
 * A logical expression whose kind comes only from its class; the expressions it holds come from
 * LogicalExpressionImpl.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.LogicalNotExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A condition that holds when its expression does not.
 */
public class LogicalNotExpressionImpl extends LogicalExpressionImpl implements LogicalNotExpression {

	public LogicalNotExpressionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("LogicalNotExpression")); //$NON-NLS-1$
	}

	/**
	 * Lets a class extending this one pass its own class.
	 */
	protected LogicalNotExpressionImpl(EClass eClass) {
		super(eClass);
	}
}
