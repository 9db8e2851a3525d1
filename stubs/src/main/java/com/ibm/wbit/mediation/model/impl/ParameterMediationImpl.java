// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its parameter mediation (one whose kind is not chosen yet), over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.ParameterMediation;

public class ParameterMediationImpl extends ModelObjectImpl implements ParameterMediation {

	public ParameterMediationImpl(EClass eClass) {
		super(eClass);
	}
}
