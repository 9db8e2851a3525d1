package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Business Object Required Property Reference</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link BusinessObjectRequiredPropertyReferenceImpl#getBusinessObjectVariableRef <em>Business Object Variable Ref</em>}</li>
 *     <li>{@link BusinessObjectRequiredPropertyReferenceImpl#getProperty <em>Property</em>}</li>
 *   </ul>
 * </p>
 */
public class BusinessObjectRequiredPropertyReferenceImpl extends EObjectImpl implements BusinessObjectRequiredPropertyReference {
	public static final String COPYRIGHT = "(C) Copyright Acme Software 2005, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getBusinessObjectVariableRef() <em>Business Object Variable Ref</em>}' attribute.
	 * @see #getBusinessObjectVariableRef()
	 */
	protected static final String BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessObjectVariableRef() <em>Business Object Variable Ref</em>}' attribute.
	 * @see #getBusinessObjectVariableRef()
	 */
	protected String businessObjectVariableRef = BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * @see #getProperty()
	 */
	protected static final String PROPERTY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * @see #getProperty()
	 */
	protected String property = PROPERTY_EDEFAULT;

	protected BusinessObjectRequiredPropertyReferenceImpl() {
		super();
	}

	/**
	 * Feature IDs 0 and 1 used in this class must match the order of features in the EClass
	 * returned here.
	 */
	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getBusinessObjectRequiredPropertyReference();
	}

	public String getBusinessObjectVariableRef() {
		return businessObjectVariableRef;
	}

	/**
	 * Notification is sent with the old value even when the new value equals it, so listeners may
	 * see SET events that change nothing.
	 */
	public void setBusinessObjectVariableRef(String newBusinessObjectVariableRef) {
		String oldBusinessObjectVariableRef = businessObjectVariableRef;
		businessObjectVariableRef = newBusinessObjectVariableRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBusinessObjectVariableRef, businessObjectVariableRef));
	}

	public String getProperty() {
		return property;
	}

	/**
	 * Same as the other setter, but with feature ID 1; swapping the IDs would report changes
	 * against the wrong feature.
	 */
	public void setProperty(String newProperty) {
		String oldProperty = property;
		property = newProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldProperty, property));
	}

	/**
	 * Feature IDs not handled here fall through to dynamic features, so a new static feature needs
	 * a case in each of these switch methods.
	 */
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
				// A value that is not a String throws ClassCastException before anything is
				// changed.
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
				// Unsetting restores the default, which is null, so a later eIsSet returns false.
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
				// With a null default, any non-null string counts as set, including the empty
				// string.
				return BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT == null ? businessObjectVariableRef != null : !BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT.equals(businessObjectVariableRef);
			case 1:
				return PROPERTY_EDEFAULT == null ? property != null : !PROPERTY_EDEFAULT.equals(property);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the base form, so reading the fields cannot produce misleading
		// nulls.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessObjectVariableRef: "); //$NON-NLS-1$
		result.append(businessObjectVariableRef);
		result.append(", property: "); //$NON-NLS-1$
		result.append(property);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectRequiredPropertyReferenceImpl
