package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TreeConditionValue;

/**
 * A value a decision table's condition term is tested against: a partial expression (e.g. "> 100") or a template instance.
 */
public class TreeConditionValueImpl extends ModelObjectImpl implements TreeConditionValue {

	public TreeConditionValueImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("TreeConditionValue")); //$NON-NLS-1$
	}

	protected TreeConditionValueImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The value is either an expression or a template instance. Each getter reads only its own
	 * feature, so readers check both.
	 */
	public PartialExpression getValueExpression() {
		return (PartialExpression) get("valueExpression"); //$NON-NLS-1$
	}

	public TemplateInstanceExpression getValueTemplateInstance() {
		return (TemplateInstanceExpression) get("valueTemplateInstance"); //$NON-NLS-1$
	}
}
