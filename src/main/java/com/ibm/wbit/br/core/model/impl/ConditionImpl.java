/*
 * Holds a rule's condition as a dynamic object with one reference, its condition expression, read
 * and set through the package's accessor.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * A condition: its condition expression.
 */
public class ConditionImpl extends DynamicEObjectImpl implements Condition {

	public ConditionImpl() {
		eSetClass(ModelPackage.eINSTANCE.getCondition());
	}

	public ConditionExpression getConditionExpression() {
		return (ConditionExpression) eGet(ModelPackage.eINSTANCE.getCondition_ConditionExpression());
	}

	public void setConditionExpression(ConditionExpression value) {
		// Replaces the held expression; passing null clears it.
		eSet(ModelPackage.eINSTANCE.getCondition_ConditionExpression(), value);
	}
}
