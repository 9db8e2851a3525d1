/*
 * Holds a non-containment reference from an extension attribute to a BPMN Operation, next to the
 * element type inherited from the base attribute class. The reference may be a proxy.
 * getOperationRef resolves it when read and keeps the result, while basicGetOperationRef and
 * eIsSet read the stored field as it is. eGet chooses between the two according to its resolve
 * flag.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.OperationRef;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class OperationRefImpl extends ExtensibilityAttributeImpl implements
		OperationRef {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * 
	 * new OperationRefImpl.
	 * 
	 */
	protected OperationRefImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getOperationRef();
	}

	protected Operation operationRef = null;

	@Override
	public Operation getOperationRef() {
		// Resolution is attempted only for a non-null proxy. If eResolveProxy cannot load the
		// target it returns the same proxy, no change is detected, and no RESOLVE notification is
		// sent.
		if (operationRef != null && operationRef.eIsProxy()) {
			Operation oldOperationRef = operationRef;
			// The resolved object replaces the proxy in the field, so later reads skip resolution.
			operationRef = (Operation) eResolveProxy((InternalEObject) operationRef);
			if (operationRef != oldOperationRef) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1,
							oldOperationRef, operationRef));
				}
			}
		}

		return operationRef;
	}

	/**
	 * Returns the stored value without resolving, which may be an unresolved proxy.
	 */
	public Operation basicGetOperationRef() {
		return operationRef;
	}

	@Override
	public void setOperationRef(Operation newOperationRef) {
		Operation oldOperationRef = operationRef;
		operationRef = newOperationRef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldOperationRef, operationRef));
		}
	}

	/**
	 * @param eFeature
	 *            the feature to get
	 * @return an object matching the specified feature
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getElementType();
		case 1:
			// With resolve false the possibly unresolved proxy is returned, so no other resource
			// has to be loaded.
			if (resolve)
				return getOperationRef();
			return basicGetOperationRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * set the value of the indicated feature
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setElementType(newValue);
			return;
		case 1:
			setOperationRef((Operation) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setElementType(ELEMENT_TYPE_EDEFAULT);
			return;
		case 1:
			// Clearing sets the reference to null through the setter, so listeners receive a SET
			// notification.
			setOperationRef((Operation) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return ELEMENT_TYPE_EDEFAULT == null ? elementType != null
					: !ELEMENT_TYPE_EDEFAULT.equals(elementType);
		case 1:
			// Checks only the stored field, so an unresolved proxy still counts as set.
			return operationRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

}
