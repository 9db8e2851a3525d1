package com.ibm.wbiserver.relationship.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The implementation the relationship model's objects share: the values of the features of their class, read and
 * set by feature name.
 */
public class RelationshipObjectImpl extends DynamicEObjectImpl {

	protected RelationshipObjectImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Features are found by name in the class built from the schema. These names must match the
	 * ones the schema defines.
	 */
	protected Object get(String featureName) {
		return eGet(eClass().getEStructuralFeature(featureName));
	}

	protected void set(String featureName, Object value) {
		eSet(eClass().getEStructuralFeature(featureName), value);
	}

	protected EList list(String featureName) {
		return (EList) get(featureName);
	}

	/**
	 * Null or any value other than Boolean.TRUE counts as false.
	 */
	protected boolean flag(String featureName) {
		return Boolean.TRUE.equals(get(featureName));
	}
}
