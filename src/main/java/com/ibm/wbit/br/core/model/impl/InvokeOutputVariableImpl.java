package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.InvokeOutputVariable;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * An output of an invocation: the output's name and the variable it is put in.
 */
public class InvokeOutputVariableImpl extends ModelObjectImpl implements InvokeOutputVariable {

	public InvokeOutputVariableImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("InvokeOutputVariable")); //$NON-NLS-1$
	}

	protected InvokeOutputVariableImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	/**
	 * The variable's name as a string, not a reference to a Variable, so renaming the variable
	 * does not change it.
	 */
	public String getVariable() {
		return (String) get("variable"); //$NON-NLS-1$
	}
}
