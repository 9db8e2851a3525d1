package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>External Business Object Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.ExternalBusinessObjectReferenceImpl#getBusinessObjectRef <em>Business Object Ref</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.ExternalBusinessObjectReferenceImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class ExternalBusinessObjectReferenceImpl extends EObjectImpl implements ExternalBusinessObjectReference {
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
    
	/**
     * The default value of the '{@link #getBusinessObjectRef() <em>Business Object Ref</em>}' attribute.
	 * @see #getBusinessObjectRef()
	 */
	protected static final Object BUSINESS_OBJECT_REF_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getBusinessObjectRef() <em>Business Object Ref</em>}' attribute.
	 * @see #getBusinessObjectRef()
	 */
	protected Object businessObjectRef = BUSINESS_OBJECT_REF_EDEFAULT;

	/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected ExternalBusinessObjectReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getExternalBusinessObjectReference();
	}

	public Object getBusinessObjectRef() {
		return businessObjectRef;
	}

	/**
	 * This is an untyped attribute, so any object is accepted. eSet passes its value through
	 * without a cast.
	 */
	public void setBusinessObjectRef(Object newBusinessObjectRef) {
		Object oldBusinessObjectRef = businessObjectRef;
		businessObjectRef = newBusinessObjectRef;
		// A notification is sent even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBusinessObjectRef, businessObjectRef));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getBusinessObjectRef();
			case 1:
				return getName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setBusinessObjectRef(newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// This restores the null default and sends a SET notification, not an UNSET one.
				setBusinessObjectRef(BUSINESS_OBJECT_REF_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With a null default, the attribute counts as set exactly when it is non-null.
				// Setting null cannot be told apart from never setting it.
				return BUSINESS_OBJECT_REF_EDEFAULT == null ? businessObjectRef != null : !BUSINESS_OBJECT_REF_EDEFAULT.equals(businessObjectRef);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Both values go through StringBuffer.append, so a null prints as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessObjectRef: ");
		result.append(businessObjectRef);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ExternalBusinessObjectReferenceImpl
