// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its to location, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.ToLocation;

public class ToLocationImpl extends ModelObjectImpl implements ToLocation {

	public ToLocationImpl(EClass eClass) {
		super(eClass);
	}
}
