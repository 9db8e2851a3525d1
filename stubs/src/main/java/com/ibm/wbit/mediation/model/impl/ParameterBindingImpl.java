// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its parameter binding, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.ParameterBinding;

public class ParameterBindingImpl extends ModelObjectImpl implements ParameterBinding {

	public ParameterBindingImpl(EClass eClass) {
		super(eClass);
	}
}
