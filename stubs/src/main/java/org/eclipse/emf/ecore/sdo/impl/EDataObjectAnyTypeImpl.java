// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.impl.EDataObjectAnyTypeImpl (a data object of a class that extends any type).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.EDataObjectAnyType;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class EDataObjectAnyTypeImpl extends EDataObjectImpl implements EDataObjectAnyType {

	public EDataObjectAnyTypeImpl(EClass eClass) {
		super(eClass);
	}

	public FeatureMap getMixed() {
		return (FeatureMap) eGet(XMLTypePackage.eINSTANCE.getAnyType_Mixed());
	}

	public FeatureMap getAny() {
		return (FeatureMap) eGet(XMLTypePackage.eINSTANCE.getAnyType_Any());
	}

	public FeatureMap getAnyAttribute() {
		return (FeatureMap) eGet(XMLTypePackage.eINSTANCE.getAnyType_AnyAttribute());
	}
}
