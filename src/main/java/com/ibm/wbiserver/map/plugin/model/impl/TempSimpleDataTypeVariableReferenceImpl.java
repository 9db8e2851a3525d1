/*
 * Holds a map's temporary variable of a primitive or string type as three features, name 0, type 1
 * and value 2, with typed setters that notify listeners and reflective methods that route each ID
 * to them. Name and value are plain nullable strings, but type is unsettable: a separate typeESet
 * flag records whether a type was set, and setType, unsetType, eUnset, eIsSet and toString all
 * keep that flag in step with the field.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object <b>Temp Simple Data Type Variable Reference</b>: a temporary variable of
 * a map of a Java primitive type or string, with its initial value (features: name 0, type 1, value 2; the type
 * is unsettable and reads int while unset).
 */
public class TempSimpleDataTypeVariableReferenceImpl extends EObjectImpl implements TempSimpleDataTypeVariableReference {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Starts as int, so getType returns int even before any type is chosen.
	 */
	protected static final JavaPrimitiveType TYPE_EDEFAULT = JavaPrimitiveType.INT_LITERAL;

	protected JavaPrimitiveType type = TYPE_EDEFAULT;

	/**
	 * Needed because set-ness cannot be read from the value: setType(INT_LITERAL) leaves type
	 * equal to the default yet makes isSetType true.
	 */
	protected boolean typeESet = false;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected TempSimpleDataTypeVariableReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getTempSimpleDataTypeVariableReference();
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public JavaPrimitiveType getType() {
		return type;
	}

	public void setType(JavaPrimitiveType newType) {
		JavaPrimitiveType oldType = type;
		// A null type is stored as the int default and still marks the feature as set.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type, !oldTypeESet));
	}

	public void unsetType() {
		JavaPrimitiveType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		// The notification's final flag carries whether the type had been set, so listeners see
		// the change of set-state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getName();
			case 1:
				return getType();
			case 2:
				return getValue();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setType((JavaPrimitiveType)newValue);
				return;
			case 2:
				setValue((String)newValue);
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
				// Uses unsetType, not setType with the default, since setType would leave the flag
				// true.
				unsetType();
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return isSetType();
			case 2:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		// An unset type prints as <unset>, so a fresh object ends its text with (name: null, type:
		// <unset>, value: null).
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //TempSimpleDataTypeVariableReferenceImpl
