/*
 * Implements a model element that owns a list of correlation property bindings and refers to a
 * correlation key. The bindings list is created on first access as a containment list under
 * feature ID 5, so each added binding gets this object as its container. eInverseRemove takes
 * bindings out of that list when they leave, without calling back into them. The key is not owned:
 * getCorrelationKeyRef resolves a proxy on read and announces the swap, while
 * basicGetCorrelationKeyRef returns the raw field. The reflective eGet, eSet, eUnset and eIsSet
 * map inherited IDs 0 to 4 and local IDs 5 and 6 onto these accessors.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class CorrelationSubscriptionImpl extends BaseElementImpl implements CorrelationSubscription {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getCorrelationPropertyBinding() <em>Correlation Property Binding</em>}' containment reference list.
     * @see #getCorrelationPropertyBinding()
     */
    protected EList correlationPropertyBinding = null;


    /**
     * The cached value of the '{@link #getCorrelationKeyRef() <em>Correlation Key Ref</em>}' reference.
     * @see #getCorrelationKeyRef()
     */
    protected CorrelationKey correlationKeyRef = null;


    protected CorrelationSubscriptionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getCorrelationSubscription();
    }

    /**
     * Lazy creation means an element never asked for its bindings holds a null field, which eIsSet
     * treats as unset.
     */
    public EList getCorrelationPropertyBinding() {
        if (correlationPropertyBinding == null) {
            correlationPropertyBinding = new EObjectContainmentEList(CorrelationPropertyBinding.class, this, 5);
        }
        return correlationPropertyBinding;
    }

    /**
     * A proxy is replaced in the field by its resolved target, and RESOLVE with ID 6 is sent only
     * if the object actually changed.
     */
    public CorrelationKey getCorrelationKeyRef() {
        if (correlationKeyRef != null && correlationKeyRef.eIsProxy()) {
            CorrelationKey oldCorrelationKeyRef = correlationKeyRef;
            correlationKeyRef = (CorrelationKey) eResolveProxy((InternalEObject) correlationKeyRef);
            if (correlationKeyRef != oldCorrelationKeyRef && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldCorrelationKeyRef, correlationKeyRef));
            }
        }
        return correlationKeyRef;
    }

    /**
     * Returns the field without resolving; used by eGet when resolve is false.
     */
    public CorrelationKey basicGetCorrelationKeyRef() {
        return correlationKeyRef;
    }

    /**
     * Always notifies when listened to, even if the key is unchanged; no inverse update, because
     * the key is only referenced.
     */
    public void setCorrelationKeyRef(CorrelationKey newCorrelationKeyRef) {
        CorrelationKey oldCorrelationKeyRef = correlationKeyRef;
        correlationKeyRef = newCorrelationKeyRef;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCorrelationKeyRef, correlationKeyRef));
        }
    }

    /**
     * Non-negative IDs name lists this object owns (2, 4 or 5), and the leaving object is removed
     * from the matching list. Negative IDs refer to this object's own container, which is cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2: // extensibility elements
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4: // documentation
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 5: // correlation property binding
                    return ((InternalEList) getCorrelationPropertyBinding()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Case 6 resolves the key only when resolve is true. Other IDs fall through to dynamic
     * features.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                return getDocumentationElement();
            case 1: // enclosing definitions
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2: // extensibility elements
                return getExtensibilityElements();
            case 3: // id
                return getId();
            case 4: // documentation
                return getDocumentation();
            case 5: // correlation property binding
                return getCorrelationPropertyBinding();
            case 6: // correlation key ref
                if (resolve) return getCorrelationKeyRef();
                return basicGetCorrelationKeyRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * The bindings list is replaced by clear then addAll, so newValue must be a Collection.
     * Clearing first detaches the bindings held before.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                setDocumentationElement((Element) newValue);
                return;
            case 1: // enclosing definitions
                setEnclosingDefinitions((Definitions) newValue);
                return;
            case 2: // extensibility elements
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection) newValue);
                return;
            case 3: // id
                setId((String) newValue);
                return;
            case 4: // documentation
                getDocumentation().clear();
                getDocumentation().addAll((Collection) newValue);
                return;
            case 5: // correlation property binding
                getCorrelationPropertyBinding().clear();
                getCorrelationPropertyBinding().addAll((Collection) newValue);
                return;
            case 6: // correlation key ref
                setCorrelationKeyRef((CorrelationKey) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Clears lists instead of nulling them and resets the key to null, restoring each feature's
     * unset state.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1: // enclosing definitions
                setEnclosingDefinitions((Definitions) null);
                return;
            case 2: // extensibility elements
                getExtensibilityElements().clear();
                return;
            case 3: // id
                setId(ID_EDEFAULT);
                return;
            case 4: // documentation
                getDocumentation().clear();
                return;
            case 5: // correlation property binding
                getCorrelationPropertyBinding().clear();
                return;
            case 6: // correlation key ref
                setCorrelationKeyRef((CorrelationKey) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Bindings count as set only when the list exists and is non-empty. For example, a list
     * created by the getter but left empty reports false.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0: // documentation element
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1: // enclosing definitions
                return enclosingDefinitions != null;
            case 2: // extensibility elements
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3: // id
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4: // documentation
                return documentation != null && !documentation.isEmpty();
            case 5: // correlation property binding
                return correlationPropertyBinding != null && !correlationPropertyBinding.isEmpty();
            case 6: // correlation key ref
                // Tests the raw field, so an unresolved key proxy still counts as set.
                return correlationKeyRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //CorrelationSubscriptionImpl
