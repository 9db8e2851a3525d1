// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): one recorded change of a change summary.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.impl.FeatureChangeImpl;
import org.eclipse.emf.ecore.sdo.EChangeSummarySetting;
import org.eclipse.emf.ecore.sdo.SDOPackage;

public class EChangeSummarySettingImpl extends FeatureChangeImpl implements EChangeSummarySetting {
	protected EChangeSummarySettingImpl() {
		super();
	}

	protected EChangeSummarySettingImpl(EStructuralFeature feature, Object value, boolean isSet) {
		super(feature, value, isSet);
	}

	protected EClass eStaticClass() {
		return SDOPackage.eINSTANCE.getEChangeSummarySetting();
	}

	public Property getProperty() {
		return EDataObjectImpl.property(getFeature());
	}

	public Object getValue() {
		return super.getValue();
	}

	public boolean isSet() {
		return super.isSet();
	}

	/** The list-valued feature of this change with the given name, e.g. "listChanges". */
	public List getList(String name) {
		return (List) eGet(eClass().getEStructuralFeature(name));
	}
}
