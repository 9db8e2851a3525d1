package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * An expression: its text in the feature value (also for the classes of other models that extend the class).
 */
public class ExpressionImpl extends DynamicEObjectImpl implements Expression {

	public ExpressionImpl() {
		eSetClass(ModelPackage.eINSTANCE.getExpression());
	}

	/**
	 * For subclasses with their own class; getValue still reads Expression's value feature, so
	 * such a class must inherit it.
	 */
	protected ExpressionImpl(EClass eClass) {
		eSetClass(eClass);
	}

	public String getValue() {
		return (String) eGet(ModelPackage.eINSTANCE.getExpression_Value());
	}

	public void setValue(String value) {
		eSet(ModelPackage.eINSTANCE.getExpression_Value(), value);
	}
}
