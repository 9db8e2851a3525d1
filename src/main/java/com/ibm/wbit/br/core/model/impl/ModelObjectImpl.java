package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The base of the rule logic's objects: each holds the values of its class's features, read by the features' names.
 */
public abstract class ModelObjectImpl extends DynamicEObjectImpl {

	protected ModelObjectImpl(EClass eClass) {
		eSetClass(eClass);
	}

	protected Object get(String feature) {
		// The feature is looked up by name on the object's own class, so subclasses see inherited
		// features.
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected EList list(String feature) {
		return (EList) get(feature);
	}

	protected boolean flag(String feature) {
		// False when the value is unset or null, not only when it is false.
		return Boolean.TRUE.equals(get(feature));
	}

	protected boolean isSet(String feature) {
		// Tells unset from a value equal to the default; this matters for features of kind u.
		return eIsSet(eClass().getEStructuralFeature(feature));
	}
}
