package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.LogicalOrExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A condition that holds when one of its expressions holds.
 */
public class LogicalOrExpressionImpl extends LogicalExpressionImpl implements LogicalOrExpression {

	public LogicalOrExpressionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("LogicalOrExpression")); //$NON-NLS-1$
	}

	protected LogicalOrExpressionImpl(EClass eClass) {
		// For subclasses with their own class; the operands are in the inherited expressions list.
		super(eClass);
	}
}
