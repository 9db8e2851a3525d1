// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.SDOFactoryImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;

public class SDOFactoryImpl {
	public EDataObjectSimpleAnyType createEDataObjectSimpleAnyType() {
		return new EDataObjectSimpleAnyTypeImpl();
	}
}
