// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): a factory whose objects are SDO data objects.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class EDataObjectFactoryImpl extends EFactoryImpl {
	protected EObject basicCreate(EClass eClass) {
		return new EDataObjectImpl(eClass);
	}
}
