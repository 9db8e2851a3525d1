/*
 * Holds the three string values of a fault extension header as an EMF data object whose accessors
 * and reflective methods share the same fields. Each setter stores its value and, when listeners
 * are attached, sends a SET notification tagged with a feature number from 0 to 2. The reflective
 * eGet, eSet, eUnset and eIsSet methods switch on that same number to reach the typed accessors,
 * and hand any other feature to the dynamic handling of the superclass. The numbers in the setters
 * and in the switches must stay in step, or reflective access and notifications will address the
 * wrong attribute.
 */
package com.ibm.bpe.sca.headers.impl;

import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.HeadersPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class FaultExtensionHeaderImpl extends EDataObjectImpl implements FaultExtensionHeader {
	
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2005, 2010." +
		"\n\n"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so only subclasses or code in this package can create instances directly.
	 */
	protected FaultExtensionHeaderImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		// The reflective switches below resolve their feature numbers against the EClass returned
		// here.
		return HeadersPackage.eINSTANCE.getFaultExtensionHeader();
	}
	
	/**
	 * The default value of the '{@link #getFaultName() <em>Fault Name</em>}' attribute.
	 * @see #getFaultName()
	 */
	protected static final String FAULT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFaultName() <em>Fault Name</em>}' attribute.
	 * @see #getFaultName()
	 */
	protected String faultName = FAULT_NAME_EDEFAULT;

	public String getFaultName() {
		return faultName;
	}

	/**
	 * The old value is captured before assignment so the notification can carry both values; there
	 * is no equality check, so setting the same value again still notifies.
	 */
	public void setFaultName(String newFaultName) {
		String oldFaultName = faultName;
		faultName = newFaultName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFaultName, faultName));
	}

	/**
	 * The default value of the '{@link #getFaultMessageNamespace() <em>Fault Message Namespace</em>}' attribute.
	 * @see #getFaultMessageNamespace()
	 */
	protected static final String FAULT_MESSAGE_NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFaultMessageNamespace() <em>Fault Message Namespace</em>}' attribute.
	 * @see #getFaultMessageNamespace()
	 */
	protected String faultMessageNamespace = FAULT_MESSAGE_NAMESPACE_EDEFAULT;

	public String getFaultMessageNamespace() {
		return faultMessageNamespace;
	}

	public void setFaultMessageNamespace(String newFaultMessageNamespace) {
		String oldFaultMessageNamespace = faultMessageNamespace;
		faultMessageNamespace = newFaultMessageNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFaultMessageNamespace, faultMessageNamespace));
	}

	/**
	 * The default value of the '{@link #getFaultMessageLocalName() <em>Fault Message Local Name</em>}' attribute.
	 * @see #getFaultMessageLocalName()
	 */
	protected static final String FAULT_MESSAGE_LOCAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFaultMessageLocalName() <em>Fault Message Local Name</em>}' attribute.
	 * @see #getFaultMessageLocalName()
	 */
	protected String faultMessageLocalName = FAULT_MESSAGE_LOCAL_NAME_EDEFAULT;

	public String getFaultMessageLocalName() {
		return faultMessageLocalName;
	}

	public void setFaultMessageLocalName(String newFaultMessageLocalName) {
		String oldFaultMessageLocalName = faultMessageLocalName;
		faultMessageLocalName = newFaultMessageLocalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFaultMessageLocalName, faultMessageLocalName));
	}

	/**
	 * Numbers 0, 1 and 2 map to fault name, message namespace and local name, matching the
	 * setters; any other feature falls through to dynamic storage.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getFaultName();
			case 1:
				return getFaultMessageNamespace();
			case 2:
				return getFaultMessageLocalName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setFaultName((String)newValue);
				return;
			case 1:
				setFaultMessageNamespace((String)newValue);
				return;
			case 2:
				setFaultMessageLocalName((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting goes through the setter with the null default, so listeners receive a SET
	 * notification rather than a separate unset event.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setFaultName(FAULT_NAME_EDEFAULT);
				return;
			case 1:
				setFaultMessageNamespace(FAULT_MESSAGE_NAMESPACE_EDEFAULT);
				return;
			case 2:
				setFaultMessageLocalName(FAULT_MESSAGE_LOCAL_NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Every default is null, so the first branch always applies and "set" means non-null; for
	 * example, after setFaultName("x") followed by eUnset on feature 0, faultName is null again
	 * and this returns false.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return FAULT_NAME_EDEFAULT == null ? faultName != null : !FAULT_NAME_EDEFAULT.equals(faultName);
			case 1:
				return FAULT_MESSAGE_NAMESPACE_EDEFAULT == null ? faultMessageNamespace != null : !FAULT_MESSAGE_NAMESPACE_EDEFAULT.equals(faultMessageNamespace);
			case 2:
				return FAULT_MESSAGE_LOCAL_NAME_EDEFAULT == null ? faultMessageLocalName != null : !FAULT_MESSAGE_LOCAL_NAME_EDEFAULT.equals(faultMessageLocalName);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy returns only the superclass text; a fresh instance appends " (faultName: null,
	 * faultMessageNamespace: null, faultMessageLocalName: null)" after it.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (faultName: ");
		result.append(faultName);
		result.append(", faultMessageNamespace: ");
		result.append(faultMessageNamespace);
		result.append(", faultMessageLocalName: ");
		result.append(faultMessageLocalName);
		result.append(')');
		return result.toString();
	}

}
