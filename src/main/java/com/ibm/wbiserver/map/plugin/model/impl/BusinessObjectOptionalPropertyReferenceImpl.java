package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BusinessObjectOptionalPropertyReferenceImpl extends EObjectImpl implements BusinessObjectOptionalPropertyReference {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getBusinessObjectVariableRef() <em>Business Object Variable Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessObjectVariableRef()
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessObjectVariableRef() <em>Business Object Variable Ref</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessObjectVariableRef()
	 * @generated
	 * @ordered
	 */
	protected String businessObjectVariableRef = BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected static final String PROPERTY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected String property = PROPERTY_EDEFAULT;

	protected BusinessObjectOptionalPropertyReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectOptionalPropertyReference();
	}

	public String getBusinessObjectVariableRef() {
		return businessObjectVariableRef;
	}

	public void setBusinessObjectVariableRef(String newBusinessObjectVariableRef) {
		String oldBusinessObjectVariableRef = businessObjectVariableRef;
		businessObjectVariableRef = newBusinessObjectVariableRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBusinessObjectVariableRef, businessObjectVariableRef));
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String newProperty) {
		String oldProperty = property;
		property = newProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldProperty, property));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getBusinessObjectVariableRef();
			case 1:
				return getProperty();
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
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setBusinessObjectVariableRef(BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT);
				return;
			case 1:
				setProperty(PROPERTY_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT == null ? businessObjectVariableRef != null : !BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT.equals(businessObjectVariableRef);
			case 1:
				return PROPERTY_EDEFAULT == null ? property != null : !PROPERTY_EDEFAULT.equals(property);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessObjectVariableRef: "); //$NON-NLS-1$
		result.append(businessObjectVariableRef);
		result.append(", property: "); //$NON-NLS-1$
		result.append(property);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectOptionalPropertyReferenceImpl
