// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its business-object map mediation, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.BoTransform;

public class BoTransformImpl extends ModelObjectImpl implements BoTransform {

	public BoTransformImpl(EClass eClass) {
		super(eClass);
	}
}
