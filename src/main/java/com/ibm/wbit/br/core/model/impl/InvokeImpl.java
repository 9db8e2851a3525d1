package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The invocation of an operation of a partner reference: the inputs it is given and the variables its outputs are put in.
 */
public class InvokeImpl extends ModelObjectImpl implements Invoke {

	public InvokeImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Invoke")); //$NON-NLS-1$
	}

	protected InvokeImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The partner reference by name: a plain string, not a model reference.
	 */
	public String getPartnerLink() {
		return (String) get("partnerLink"); //$NON-NLS-1$
	}

	public String getOperation() {
		return (String) get("operation"); //$NON-NLS-1$
	}

	public EList getInputExpression() {
		return list("inputExpression"); //$NON-NLS-1$
	}

	/**
	 * Each output names its variable as a string.
	 */
	public EList getOutputVariable() {
		return list("outputVariable"); //$NON-NLS-1$
	}
}
