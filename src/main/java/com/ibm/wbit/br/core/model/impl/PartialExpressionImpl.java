package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;

/**
 * A part of an expression (a decision table's term or value), held as its text.
 */
public class PartialExpressionImpl extends ModelObjectImpl implements PartialExpression {

	public PartialExpressionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("PartialExpression")); //$NON-NLS-1$
	}

	protected PartialExpressionImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * This is the expression's text as a String. The key must stay the name of the model's
	 * feature.
	 */
	public String getValue() {
		return (String) get("value"); //$NON-NLS-1$
	}
}
