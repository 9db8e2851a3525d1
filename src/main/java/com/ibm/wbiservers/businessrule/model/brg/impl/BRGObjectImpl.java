package com.ibm.wbiservers.businessrule.model.brg.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The base of the rule group model's objects: each holds the values of its class's features, read by their names.
 */
public abstract class BRGObjectImpl extends DynamicEObjectImpl {

	/**
	 * Calls init so the package is built before any object of it exists.
	 */
	protected BRGObjectImpl(String className) {
		eSetClass((EClass) BRGPackageImpl.init().getEClassifier(className));
	}

	/**
	 * The feature must be one of this class's features in BRGPackageImpl.CLASSES.
	 */
	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}
}
