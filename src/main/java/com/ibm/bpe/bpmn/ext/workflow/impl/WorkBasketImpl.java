/*
 * Holds the single body reference of a work basket extension element and exposes it, together with
 * the inherited element type, through the reflective EMF accessors. Feature ID 0 maps to the
 * element type and 1 to the body; any other feature goes to the dynamic-feature handlers. The body
 * is read lazily: getBody swaps a proxy for its resolved object on access, while basicGetBody and
 * eIsSet only look at the cached field.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.WorkBasket;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Work Basket</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.WorkBasketImpl#getBody <em>Body</em>}</li>
 * </ul>
 * </p>
 */
public class WorkBasketImpl extends ExtensibilityElementImpl implements WorkBasket {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

    /**
     * The cached value of the '{@link #getBody() <em>Body</em>}' reference.
     * @see #getBody()
     */
    protected EObject body = null;

	/**
	 * Protected, so instances come from the factory's createWorkBasket; body starts null, so
	 * eIsSet reports feature 1 as unset.
	 */
	protected WorkBasketImpl() {
        super();
    }

	protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getWorkBasket();
    }

	public EObject getBody() {
        if (body != null && body.eIsProxy()) {
            EObject oldBody = body;
            // The resolved object is written back into the field, so later reads skip resolution;
            // a RESOLVE event fires only when resolution produced a different object and a
            // listener exists.
            body = eResolveProxy((InternalEObject)body);
            // feature ID 1 is the body reference
            if (body != oldBody && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBody, body));
        }
        return body;
    }

	public EObject basicGetBody() {
        return body;
    }

	public void setBody(EObject newBody) {
        EObject oldBody = body;
        body = newBody;
        // The SET event carries the old and new values even when they are equal, so listeners see
        // every assignment.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBody, body));
    }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // feature IDs: 0 = element type, 1 = body
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                // With resolve false the raw field is returned, which may still be an unresolved
                // proxy.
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
                // Unsetting the body is an ordinary set to null, so it also emits a SET
                // notification.
                setBody((EObject)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

	public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Element type counts as set when it differs from the default; a null default is
                // checked with a null test so equals is never called on null.
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case 1:
                return body != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //WorkBasketImpl
