package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BusinessObjectPropertyReferenceSubmapImpl extends BusinessObjectOptionalPropertyReferenceImpl
		implements BusinessObjectPropertyReferenceSubmap {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getVariableName() <em>Variable Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableName()
	 * @generated
	 * @ordered
	 */
	protected static final String VARIABLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVariableName() <em>Variable Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableName()
	 * @generated
	 * @ordered
	 */
	protected String variableName = VARIABLE_NAME_EDEFAULT;

	protected BusinessObjectPropertyReferenceSubmapImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectPropertyReferenceSubmap();
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String newVariableName) {
		String oldVariableName = variableName;
		variableName = newVariableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariableName, variableName));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getBusinessObjectVariableRef();
			case 1:
				return getProperty();
			case 2:
				return getVariableName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setBusinessObjectVariableRef((String)newValue);
				return;
			case 1:
				setProperty((String)newValue);
				return;
			case 2:
				setVariableName((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setBusinessObjectVariableRef(BusinessObjectOptionalPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT);
				return;
			case 1:
				setProperty(BusinessObjectOptionalPropertyReferenceImpl.PROPERTY_EDEFAULT);
				return;
			case 2:
				setVariableName(VARIABLE_NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return BusinessObjectOptionalPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT == null ? businessObjectVariableRef != null : !BusinessObjectOptionalPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT.equals(businessObjectVariableRef);
			case 1:
				return BusinessObjectOptionalPropertyReferenceImpl.PROPERTY_EDEFAULT == null ? property != null : !BusinessObjectOptionalPropertyReferenceImpl.PROPERTY_EDEFAULT.equals(property);
			case 2:
				return VARIABLE_NAME_EDEFAULT == null ? variableName != null : !VARIABLE_NAME_EDEFAULT.equals(variableName);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (variableName: "); //$NON-NLS-1$
		result.append(variableName);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectPropertyReferenceSubmapImpl
