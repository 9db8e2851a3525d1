package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.InvokeInputExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * An input of an invocation: the input's name and the expression giving its value.
 */
public class InvokeInputExpressionImpl extends ModelObjectImpl implements InvokeInputExpression {

	public InvokeInputExpressionImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("InvokeInputExpression")); //$NON-NLS-1$
	}

	protected InvokeInputExpressionImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	/**
	 * Contained expression whose text gives the input's value; null when the element is absent.
	 */
	public Expression getExpression() {
		return (Expression) get("expression"); //$NON-NLS-1$
	}
}
