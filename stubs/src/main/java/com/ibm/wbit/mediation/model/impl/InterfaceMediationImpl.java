// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its interface mediation, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.InterfaceMediation;

public class InterfaceMediationImpl extends ModelObjectImpl implements InterfaceMediation {

	public InterfaceMediationImpl(EClass eClass) {
		super(eClass);
	}
}
