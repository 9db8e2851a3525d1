// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the base of its objects, whose features EMF keeps by the class's name.
package com.ibm.wbit.comptest.common.models.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/** An object of the model: its class is the built class of its name (XImpl: X) unless a subclass names its own. */
public abstract class ModelObjectImpl extends DynamicEObjectImpl {

	protected ModelObjectImpl() {
		EClass c = eStaticClass();
		if (c == EcorePackage.Literals.EOBJECT) {
			String name = getClass().getSimpleName();
			c = ModelPackageImpl.classNamed(name.substring(0, name.length() - "Impl".length()));
		}
		eSetClass(c);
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

	protected boolean bool(String feature) {
		return ((Boolean) get(feature)).booleanValue();
	}
}
