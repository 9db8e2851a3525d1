package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Extensibility Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl#getElementType <em>Element Type</em>}</li>
 * </ul>
 * </p>
 */
public class ExtensibilityElementImpl extends EObjectImpl implements ExtensibilityElement {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2010.\n\n";//$NON-NLS-1$
	
	/**
	 * The default value of the '{@link #getElementType() <em>Element Type</em>}' attribute.
	 * @see #getElementType()
	 */
	protected static final Object ELEMENT_TYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getElementType() <em>Element Type</em>}' attribute.
	 * @see #getElementType()
	 */
	protected Object elementType = ELEMENT_TYPE_EDEFAULT;

	protected ExtensibilityElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getExtensibilityElement();
	}

	/**
	 * Returns an explicitly set value as is; if none is set, it lazily derives a QName from this
	 * object's EClass namespace URI and class name.
	 */
	@Override
	public Object getElementType() {
		// The derived QName is cached in the field, so a later eIsSet reports the feature as set
		// even though no setter was called.
		if (elementType == null) {
			// The element type is the QName of the given extensibility element
			elementType = new QName(eClass().getEPackage().getNsURI(), eClass().getName());
		}
		return elementType;
	}

	@Override
	public void setElementType(Object newElementType) {
		Object oldElementType = elementType;
		elementType = newElementType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldElementType, elementType));
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // elementType
				return getElementType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unset stores null, so the next getElementType call derives the QName again
				// instead of returning null.
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The default is null, so this is true exactly when the field holds a value,
				// whether it was derived or set.
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementType: ");//$NON-NLS-1$
		// This reads the field directly, so it prints null if getElementType has never been
		// called.
		result.append(elementType);
		result.append(')');
		return result.toString();
	}

} //ExtensibilityElementImpl
