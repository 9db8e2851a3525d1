package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.ParameterValue;

/**
 * The value given to a template parameter, by the parameter's name.
 */
public class ParameterValueImpl extends ModelObjectImpl implements ParameterValue {

	/**
	 * The EClass is looked up by its name in the rule model's package. Subclasses pass their own
	 * EClass through the protected constructor.
	 */
	public ParameterValueImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("ParameterValue")); //$NON-NLS-1$
	}

	protected ParameterValueImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	public Expression getValue() {
		return (Expression) get("value"); //$NON-NLS-1$
	}
}
