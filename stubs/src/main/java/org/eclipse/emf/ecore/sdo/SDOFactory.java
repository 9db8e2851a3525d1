// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.SDOFactory (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface SDOFactory {
	SDOFactory eINSTANCE = new org.eclipse.emf.ecore.sdo.impl.SDOFactoryImpl();

	EDataObjectSimpleAnyType createEDataObjectSimpleAnyType();

	EChangeSummarySetting createEChangeSummarySetting(EStructuralFeature feature, Object value, boolean isSet);
}
