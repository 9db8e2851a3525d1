/*
 * Stores two nullable string parameter names in an EMF model object. Each setter stores the new
 * value and, when adapters are listening, sends a SET notification with the old and new values
 * under feature ID 0 or 1. The reflective eGet, eSet, eUnset and eIsSet send those same IDs to the
 * typed accessors, so reflective and typed changes notify in the same way.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MappingImpl extends EObjectImpl implements Mapping {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * 
	 * new MappingImpl.
	 * 
	 */
	protected MappingImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getMapping();
	}

	/**
	 * Null default: eIsSet reports this feature as set for any non-null value, and eUnset restores
	 * null.
	 */
	protected static final String PEOPLE_QUERY_PARAMETER_NAME_EDEFAULT = null;
	protected String peopleQueryParameterName = PEOPLE_QUERY_PARAMETER_NAME_EDEFAULT;

	@Override
	public String getPeopleQueryParameterName() {
		return peopleQueryParameterName;
	}

	@Override
	public void setPeopleQueryParameterName(String newPeopleQueryParameterName) {
		String oldPeopleQueryParameterName = peopleQueryParameterName;
		peopleQueryParameterName = newPeopleQueryParameterName;
		// The field is updated in every case, but the notification is built only when listeners
		// exist. A SET is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldPeopleQueryParameterName, peopleQueryParameterName));
	}

	/**
	 * Same pattern as the first name, under feature ID 1.
	 */
	protected static final String RESOURCE_PARAMETER_NAME_EDEFAULT = null;
	protected String resourceParameterName = RESOURCE_PARAMETER_NAME_EDEFAULT;

	@Override
	public String getResourceParameterName() {
		return resourceParameterName;
	}

	@Override
	public void setResourceParameterName(String newResourceParameterName) {
		String oldResourceParameterName = resourceParameterName;
		resourceParameterName = newResourceParameterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldResourceParameterName, resourceParameterName));
	}

	/**
	 * @param eFeature
	 *            the feature to get
	 * @return an object matching the specified feature
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getPeopleQueryParameterName();
		case 1:
			return getResourceParameterName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * set the value of the indicated feature
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// A non-String value throws ClassCastException before the field changes.
			setPeopleQueryParameterName((String) newValue);
			return;
		case 1:
			setResourceParameterName((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Unsetting goes through the setter, so listeners receive a SET notification whose new
			// value is null, not an UNSET.
			setPeopleQueryParameterName(PEOPLE_QUERY_PARAMETER_NAME_EDEFAULT);
			return;
		case 1:
			setResourceParameterName(RESOURCE_PARAMETER_NAME_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Because the default is null, only the first branch applies: any non-null value means
			// set.
			return PEOPLE_QUERY_PARAMETER_NAME_EDEFAULT == null ? peopleQueryParameterName != null
					: !PEOPLE_QUERY_PARAMETER_NAME_EDEFAULT
							.equals(peopleQueryParameterName);
		case 1:
			return RESOURCE_PARAMETER_NAME_EDEFAULT == null ? resourceParameterName != null
					: !RESOURCE_PARAMETER_NAME_EDEFAULT
							.equals(resourceParameterName);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy shows only the base description. Otherwise both names are appended, for example
		// (peopleQueryParameterName: null, resourceParameterName: null) for a new object.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (peopleQueryParameterName: ");
		result.append(peopleQueryParameterName);
		result.append(", resourceParameterName: ");
		result.append(resourceParameterName);
		result.append(')');
		return result.toString();
	}
}
