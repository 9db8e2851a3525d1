/*
 * Holds an EMF extensibility attribute whose own attribute, errorQName, is typed as plain Object
 * with a null default, besides the inherited element type at ID 0. The setter stores any value and
 * notifies SET. Reflective access maps ID 1 to the attribute, unset restores null, and the
 * attribute counts as set whenever it is non-null. toString appends its value after the base text.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.ErrorQName;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Error QName</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.ErrorQNameImpl#getErrorQName <em>Error QName</em>}</li>
 * </ul>
 * </p>
 */
public class ErrorQNameImpl extends ExtensibilityAttributeImpl implements ErrorQName {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The default value of the '{@link #getErrorQName() <em>Error QName</em>}' attribute.
	 * @see #getErrorQName()
	 */
	protected static final Object ERROR_QNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorQName() <em>Error QName</em>}' attribute.
	 * @see #getErrorQName()
	 */
	protected Object errorQName = ERROR_QNAME_EDEFAULT;

	protected ErrorQNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getErrorQName();
	}

	public Object getErrorQName() {
		return errorQName;
	}

	/**
	 * Accepts any object without a type check. There is no equality test, so every call sends SET.
	 */
	public void setErrorQName(Object newErrorQName) {
		Object oldErrorQName = errorQName;
		errorQName = newErrorQName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldErrorQName, errorQName));
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				return getErrorQName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(newValue);
				return;
			case 1:
				setErrorQName(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				// Unset writes the null default through the setter, so listeners see an ordinary
				// SET rather than UNSET.
				setErrorQName(ERROR_QNAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				// With the null default this reduces to errorQName != null; the equals branch
				// would apply only to a non-null default.
				return ERROR_QNAME_EDEFAULT == null ? errorQName != null : !ERROR_QNAME_EDEFAULT.equals(errorQName);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (errorQName: ");
		// A null errorQName appends the text null.
		result.append(errorQName);
		result.append(')');
		return result.toString();
	}

} //ErrorQNameImpl
