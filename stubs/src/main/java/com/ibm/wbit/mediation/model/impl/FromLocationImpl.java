// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its from location, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.FromLocation;

public class FromLocationImpl extends ModelObjectImpl implements FromLocation {

	public FromLocationImpl(EClass eClass) {
		super(eClass);
	}
}
