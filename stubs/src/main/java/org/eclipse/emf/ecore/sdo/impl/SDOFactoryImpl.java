// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.SDOFactoryImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EChangeSummarySetting;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.sdo.SDOFactory;

/**
 * Unlike EMF's SDO factory, this one is not an EFactoryImpl and creates only these two kinds of
 * object.
 */
public class SDOFactoryImpl implements SDOFactory {
	public EDataObjectSimpleAnyType createEDataObjectSimpleAnyType() {
		return new EDataObjectSimpleAnyTypeImpl();
	}

	public EChangeSummarySetting createEChangeSummarySetting(EStructuralFeature feature, Object value, boolean isSet) {
		return new EChangeSummarySettingImpl(feature, value, isSet);
	}
}
