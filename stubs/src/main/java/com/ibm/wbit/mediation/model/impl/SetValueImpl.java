// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its set-value mediation, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.SetValue;

public class SetValueImpl extends ModelObjectImpl implements SetValue {

	public SetValueImpl(EClass eClass) {
		super(eClass);
	}
}
