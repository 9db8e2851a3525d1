package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionPackage;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * A visual extension: its class is the package's class of its name, its values are kept by EMF.
 */
public abstract class UIExtensionImpl extends DynamicEObjectImpl implements UIExtension {

	protected UIExtensionImpl() {
		// The class is found from this object's class name, so each subclass must be named after
		// its interface plus "Impl".
		eSetClass(((GraphicalExtensionPackageImpl) GraphicalExtensionPackage.eINSTANCE).classOf(this));
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	protected boolean bool(String feature) {
		// Boolean attributes read their default when unset, so this cast sees no null.
		return ((Boolean) get(feature)).booleanValue();
	}

	protected int integer(String feature) {
		return ((Integer) get(feature)).intValue();
	}
}
