/*
 * Holds one non-containment reference to any model object as the body of an extensibility element,
 * next to the inherited element type. The stored reference may be a proxy. getBody resolves it
 * lazily and caches the result, while basicGetBody returns the raw value. eGet picks between the
 * two using its resolve flag. Reflective calls send feature 0 to the element type, 1 to the body,
 * and others to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.BusinessCategory;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Category</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.BusinessCategoryImpl#getBody <em>Body</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessCategoryImpl extends ExtensibilityElementImpl implements BusinessCategory {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The cached value of the '{@link #getBody() <em>Body</em>}' reference.
     * @see #getBody()
     */
    protected EObject body = null;

    protected BusinessCategoryImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getBusinessCategory();
    }

    @Override
    public EObject getBody() {
        // Only a non-null proxy is resolved; a null body or an already loaded object is returned
        // unchanged.
        if (body != null && body.eIsProxy()) {
            EObject oldBody = body;
            // The resolved object replaces the cached proxy, so later calls skip resolution.
            body = eResolveProxy((InternalEObject)body);
            // A RESOLVE notification goes out only when resolution gave a different object. If the
            // proxy cannot be resolved, the same proxy is kept and nothing is sent.
            if (body != oldBody) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBody, body));
            }
        }
        return body;
    }

    public EObject basicGetBody() {
        // Returns the reference without resolving it, so a proxy comes back as a proxy and its
        // target is not loaded.
        return body;
    }

    @Override
    public void setBody(EObject newBody) {
        EObject oldBody = body;
        // The body is only referenced: no container link is set on it, unlike a containment
        // feature.
        body = newBody;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBody, body));
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                // The resolve flag chooses between loading a proxied body and returning the stored
                // reference as is.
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
                // Unsetting clears the reference through setBody, so listeners see a SET to null.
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
                // Checks the raw field, so a still-unresolved proxy counts as set without being
                // loaded.
                return body != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //BusinessCategoryImpl
