/*
 * Holds an EMF model object with a single non-containment reference, body, to an arbitrary
 * EObject, besides the inherited element type at feature ID 0. getBody resolves a proxy body on
 * demand, replaces the field with the result and announces it. basicGetBody returns the field as
 * stored, and eGet chooses between the two by its resolve flag. Setting and unsetting both go
 * through setBody, and body counts as set whenever it is non-null.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Duration Until Deletion</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.DurationUntilDeletionImpl#getBody <em>Body</em>}</li>
 * </ul>
 * </p>
 */
public class DurationUntilDeletionImpl extends ExtensibilityElementImpl implements DurationUntilDeletion {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
	/**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' reference.
	 * @see #getBody()
	 */
	protected EObject body = null;

	protected DurationUntilDeletionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getDurationUntilDeletion();
	}

	public EObject getBody() {
		// A null or non-proxy body returns at once. Otherwise eResolveProxy is tried, and a
		// RESOLVE event carrying the proxy and the resolved object goes out only when it yields a
		// different object.
		if (body != null && body.eIsProxy()) {
			EObject oldBody = body;
			body = eResolveProxy((InternalEObject)body);
			if (body != oldBody) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBody, body));
			}
		}
		return body;
	}

	public EObject basicGetBody() {
		return body;
	}

	/**
	 * The body is stored as given, proxy or not, and is resolved only by a later getBody. There is
	 * no identity check, so each call sends SET.
	 */
	public void setBody(EObject newBody) {
		EObject oldBody = body;
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBody, body));
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				if (resolve) return getBody();
				return basicGetBody();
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
				setBody((EObject)newValue);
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
				// Unsetting equals setBody(null), so a cleared body and a never-set body look the
				// same to eIsSet.
				setBody((EObject)null);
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
				return body != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //DurationUntilDeletionImpl
