/*
 * Holds one custom client setting as two independent optional strings, name as feature 0 and value
 * as feature 1, each with a setter that sends a SET notification carrying the old and new value.
 * The reflective methods map these two ids to the typed accessors; any other feature is handed to
 * EObjectImpl's dynamic feature handling rather than to a superclass switch.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A name/value pair of custom client settings: name (feature 0) and value (feature 1), both
 * null by default.
 */
public class CustomSettingImpl extends EObjectImpl implements CustomSetting {

	protected CustomSettingImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getCustomSetting();
	}

	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;
	/**
	 * Both strings start null, and eUnset resets them to null through the setters, so unsetting
	 * also notifies listeners.
	 */
	protected String value = VALUE_EDEFAULT;

	public String getName() {
		return name;
	}

	/**
	 * No equality check: setting the current name again still produces a notification when
	 * listeners exist.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getName();
		case 1:
			return getValue();
		}
		// Ids other than 0 and 1 go to eDynamicGet instead of super.eGet, so features without a
		// field here are read from dynamic storage.
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			setValue((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setValue(VALUE_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Set means non-null, matching the null defaults of both fields.
			return name != null;
		case 1:
			return value != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// Output is the base description followed by " (name: n, value: v)", with a null field
		// appended as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
}
