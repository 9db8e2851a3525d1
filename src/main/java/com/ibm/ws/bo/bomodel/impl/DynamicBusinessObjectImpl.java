package com.ibm.ws.bo.bomodel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A business object of a type known only at run time (no generated class).
 */
public class DynamicBusinessObjectImpl extends EDataObjectImpl {
	/**
	 * The given EClass alone defines the features the object holds.
	 */
	public DynamicBusinessObjectImpl(EClass eClass) {
		super(eClass);
	}
}
