/*
 * Models a priority extension element with two features: an element type (0) inherited from
 * ExtensibilityElementImpl, and a body (1) that references any EObject. The body may be a proxy.
 * getBody resolves it on demand and reports the change. basicGetBody, and eGet with resolve false,
 * return the raw reference.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.Priority;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Priority</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.PriorityImpl#getElementType <em>Element Type</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.PriorityImpl#getBody <em>Body</em>}</li>
 * </ul>
 */
public class PriorityImpl extends ExtensibilityElementImpl implements Priority {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
/**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' reference.
	 * @see #getBody()
	 */
	protected EObject body = null;

	protected PriorityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getPriority();
	}

	public EObject getBody() {
		// A proxy is replaced in the field by its resolved object, so later reads skip resolution.
		// A RESOLVE notification for feature 1 goes out only when resolution produced a different
		// object and a listener needs it.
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
	 * When listeners need it, every call sends a SET notification with the old and new body, even
	 * one that leaves the body unchanged. The integer 1 must match the body's feature number in
	 * the switches below.
	 */
	public void setBody(EObject newBody) {
		EObject oldBody = body;
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBody, body));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getElementType();
			case 1:
				// With resolve false the caller gets the stored reference, which may still be an
				// unresolved proxy.
				if (resolve) return getBody();
				return basicGetBody();
		}
		return eDynamicGet(eFeature, resolve);
	}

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

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setElementType(ELEMENT_TYPE_EDEFAULT);
				return;
			case 1:
				// Unsetting stores null, the only value that eIsSet treats as unset for the body.
				setBody((EObject)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
			case 1:
				// An unresolved proxy still counts as set, because only the raw field is checked
				// and nothing is resolved.
				return body != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //PriorityImpl
