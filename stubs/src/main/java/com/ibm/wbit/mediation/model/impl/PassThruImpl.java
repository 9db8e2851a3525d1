// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its pass-through mediation, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.PassThru;

public class PassThruImpl extends ModelObjectImpl implements PassThru {

	public PassThruImpl(EClass eClass) {
		super(eClass);
	}
}
