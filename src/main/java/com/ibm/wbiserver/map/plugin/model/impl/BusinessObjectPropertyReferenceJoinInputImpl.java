package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BusinessObjectPropertyReferenceJoinInputImpl extends BusinessObjectRequiredPropertyReferenceImpl
		implements BusinessObjectPropertyReferenceJoinInput {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getOutputDelimiterOverride() <em>Output Delimiter Override</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputDelimiterOverride()
	 * @generated
	 * @ordered
	 */
	protected static final String OUTPUT_DELIMITER_OVERRIDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputDelimiterOverride() <em>Output Delimiter Override</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputDelimiterOverride()
	 * @generated
	 * @ordered
	 */
	protected String outputDelimiterOverride = OUTPUT_DELIMITER_OVERRIDE_EDEFAULT;

	protected BusinessObjectPropertyReferenceJoinInputImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectPropertyReferenceJoinInput();
	}

	public String getOutputDelimiterOverride() {
		return outputDelimiterOverride;
	}

	public void setOutputDelimiterOverride(String newOutputDelimiterOverride) {
		String oldOutputDelimiterOverride = outputDelimiterOverride;
		outputDelimiterOverride = newOutputDelimiterOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOutputDelimiterOverride, outputDelimiterOverride));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getBusinessObjectVariableRef();
			case 1:
				return getProperty();
			case 2:
				return getOutputDelimiterOverride();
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
				setOutputDelimiterOverride((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setBusinessObjectVariableRef(BusinessObjectRequiredPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT);
				return;
			case 1:
				setProperty(BusinessObjectRequiredPropertyReferenceImpl.PROPERTY_EDEFAULT);
				return;
			case 2:
				setOutputDelimiterOverride(OUTPUT_DELIMITER_OVERRIDE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return BusinessObjectRequiredPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT == null ? businessObjectVariableRef != null : !BusinessObjectRequiredPropertyReferenceImpl.BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT.equals(businessObjectVariableRef);
			case 1:
				return BusinessObjectRequiredPropertyReferenceImpl.PROPERTY_EDEFAULT == null ? property != null : !BusinessObjectRequiredPropertyReferenceImpl.PROPERTY_EDEFAULT.equals(property);
			case 2:
				return OUTPUT_DELIMITER_OVERRIDE_EDEFAULT == null ? outputDelimiterOverride != null : !OUTPUT_DELIMITER_OVERRIDE_EDEFAULT.equals(outputDelimiterOverride);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (outputDelimiterOverride: "); //$NON-NLS-1$
		result.append(outputDelimiterOverride);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectPropertyReferenceJoinInputImpl
