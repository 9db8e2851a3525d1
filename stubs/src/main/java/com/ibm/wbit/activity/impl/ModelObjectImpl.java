// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the base of its objects, whose features EMF keeps by the class's name.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.activity.ActivityPackage;

/** An object of the model: its class is the package's class of its name (XImpl: X); values by feature name. */
public abstract class ModelObjectImpl extends DynamicEObjectImpl {

	protected ModelObjectImpl() {
		String name = getClass().getSimpleName();
		eSetClass(((ActivityPackageImpl) ActivityPackage.eINSTANCE).get(name.substring(0, name.length() - "Impl".length())));
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	protected EList list(String feature) {
		return (EList) get(feature);
	}

	protected String string(String feature) {
		return (String) get(feature);
	}

	protected boolean bool(String feature) {
		return ((Boolean) get(feature)).booleanValue();
	}

	protected int integer(String feature) {
		return ((Integer) get(feature)).intValue();
	}
}
