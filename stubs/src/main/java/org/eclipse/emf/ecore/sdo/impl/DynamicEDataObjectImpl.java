// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): a data object of a dynamic (built at run time) class, and the factory that makes them.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;

public class DynamicEDataObjectImpl extends EDataObjectImpl {
	public DynamicEDataObjectImpl(EClass eClass) {
		super(eClass);
	}

	public static class FactoryImpl extends EDataObjectFactoryImpl {
		protected org.eclipse.emf.ecore.EObject basicCreate(EClass eClass) {
			return new DynamicEDataObjectImpl(eClass);
		}
	}
}
