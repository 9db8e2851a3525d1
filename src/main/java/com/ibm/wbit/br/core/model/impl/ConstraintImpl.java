package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Constraint;
import com.ibm.wbit.br.core.model.Enumeration;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The values a template parameter accepts: a range expression or an enumeration.
 */
public class ConstraintImpl extends ModelObjectImpl implements Constraint {

	public ConstraintImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Constraint")); //$NON-NLS-1$
	}

	protected ConstraintImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Both features are single contained objects; either may be absent, and then reads null.
	 */
	public Expression getExpression() {
		return (Expression) get("expression"); //$NON-NLS-1$
	}

	public Enumeration getEnumeration() {
		return (Enumeration) get("enumeration"); //$NON-NLS-1$
	}
}
