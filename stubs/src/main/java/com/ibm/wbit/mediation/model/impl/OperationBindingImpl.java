// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its operation binding, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.OperationBinding;

public class OperationBindingImpl extends ModelObjectImpl implements OperationBinding {

	public OperationBindingImpl(EClass eClass) {
		super(eClass);
	}
}
