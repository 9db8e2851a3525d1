/*
 * A logical expression whose kind is fixed only by the class it is given; its expressions come
 * from LogicalExpressionImpl.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.LogicalAndExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A condition that holds when all its expressions hold.
 */
public class LogicalAndExpressionImpl extends LogicalExpressionImpl implements LogicalAndExpression {

	public LogicalAndExpressionImpl() {
		// Looks the class up by name in the package.
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("LogicalAndExpression")); //$NON-NLS-1$
	}

	protected LogicalAndExpressionImpl(EClass eClass) {
		super(eClass);
	}
}
