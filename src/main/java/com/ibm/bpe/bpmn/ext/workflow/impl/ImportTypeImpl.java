/*
 * Holds one optional string attribute, packages, as feature ID 0 of an EMF object. The typed
 * getter and setter are the single path to the field, and the reflective eGet, eSet, eUnset and
 * eIsSet send ID 0 to them while passing any other ID to the dynamic handlers.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ImportTypeImpl extends EObjectImpl implements ImportType {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The default value of the '{@link #getPackages() <em>Packages</em>}' attribute
	 * @see #getPackages()
	 */
	protected static final String PACKAGES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackages() <em>Packages</em>}' attribute
	 * @see #getPackages()
	 */
	protected String packages = PACKAGES_EDEFAULT;

	protected ImportTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getImportType();
	}

	public String getPackages() {
		return packages;
	}

	public void setPackages(String newPackages) {
		String oldPackages = packages;
		packages = newPackages;
		// Notifies SET on feature 0 whenever listeners exist, including when the value does not
		// change; null is accepted and equals the default.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPackages, packages));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getPackages();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setPackages((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting stores the default, null, so eIsSet then reports false.
				setPackages(PACKAGES_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With a null default, the attribute counts as set exactly when the field is
				// non-null.
				return PACKAGES_EDEFAULT == null ? packages != null : !PACKAGES_EDEFAULT.equals(packages);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// Proxies print only the base description; otherwise the packages value is appended as is.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (packages: ");
		result.append(packages);
		result.append(')');
		return result.toString();
	}

} //ImportTypeImpl
