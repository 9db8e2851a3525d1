package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Constraint;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Variable;

/**
 * A variable: a local of the rule logic or a template parameter; its name, type (a QName) and constraint.
 */
public class VariableImpl extends ModelObjectImpl implements Variable {

	public VariableImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Variable")); //$NON-NLS-1$
	}

	protected VariableImpl(EClass eClass) {
		super(eClass);
	}

	public String getVarName() {
		return (String) get("varName"); //$NON-NLS-1$
	}

	public Object getDataType() {
		return get("dataType"); //$NON-NLS-1$
	}

	public Constraint getConstraint() {
		return (Constraint) get("constraint"); //$NON-NLS-1$
	}

	/**
	 * This returns the same value as getDataType. RuleSetContext reads it as a QName and leaves
	 * the field untyped when it is null.
	 */
	public Object getDataTypeQName() {
		return getDataType();
	}
}
