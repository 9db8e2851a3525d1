/*
 * Wraps a boolean expression's text as a dynamic object of the model's BooleanExpression class,
 * read and written through the package's feature accessor.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A condition expression given as the text of a boolean expression.
 */
public class BooleanExpressionImpl extends DynamicEObjectImpl implements BooleanExpression {

	public BooleanExpressionImpl() {
		eSetClass(ModelPackage.eINSTANCE.getBooleanExpression());
	}

	public String getExpString() {
		return (String) eGet(ModelPackage.eINSTANCE.getBooleanExpression_ExpString());
	}

	public void setExpString(String value) {
		// Goes through eSet, so any adapters on the object are notified of the new text.
		eSet(ModelPackage.eINSTANCE.getBooleanExpression_ExpString(), value);
	}
}
