/*
 * Implements the Association model object: an artifact that carries a direction attribute and two
 * plain, non-containment references, sourceRef and targetRef, on top of the inherited features
 * numbered 0 to 4. The direction is unsettable: a separate flag records whether it was set
 * explicitly, so an explicit NONE_LITERAL can be told apart from the default. The source and
 * target getters resolve proxies lazily and write the resolved object back into the field, while
 * the basicGet variants return the stored value unchanged. The reflective methods route feature
 * IDs 5, 6 and 7 to these accessors and pass other IDs to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.AssociationDirection;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Association</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getAssociationDirection <em>Association Direction</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getSourceRef <em>Source Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.AssociationImpl#getTargetRef <em>Target Ref</em>}</li>
 * </ul>
 * </p>
 */
public class AssociationImpl extends ArtifactImpl implements Association {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

    /**
     * The default value of the '{@link #getAssociationDirection() <em>Association Direction</em>}' attribute.
     * @see #getAssociationDirection()
     */
    protected static final AssociationDirection ASSOCIATION_DIRECTION_EDEFAULT = AssociationDirection.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getAssociationDirection() <em>Association Direction</em>}' attribute.
     * @see #getAssociationDirection()
     */
    protected AssociationDirection associationDirection = ASSOCIATION_DIRECTION_EDEFAULT;

    /**
     * This is true if the Association Direction attribute has been set.
     */
    protected boolean associationDirectionESet = false;

    /**
     * The cached value of the '{@link #getSourceRef() <em>Source Ref</em>}' reference.
     * @see #getSourceRef()
     */
    protected BaseElement sourceRef = null;

    /**
     * The cached value of the '{@link #getTargetRef() <em>Target Ref</em>}' reference.
     * @see #getTargetRef()
     */
    protected BaseElement targetRef = null;

    protected AssociationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the Association metaclass that EMF uses to map features to the IDs in the
        // switches below.
        return Bpmn20Package.eINSTANCE.getAssociation();
    }

    public AssociationDirection getAssociationDirection() {
        return associationDirection;
    }

    /**
     * A null argument stores the default NONE_LITERAL instead, but the attribute is still marked
     * as set. For example, after setAssociationDirection(null), isSetAssociationDirection()
     * returns true and toString prints the stored literal rather than <unset>.
     */
    public void setAssociationDirection(AssociationDirection newAssociationDirection) {
        AssociationDirection oldAssociationDirection = associationDirection;
        associationDirection = newAssociationDirection == null ? ASSOCIATION_DIRECTION_EDEFAULT : newAssociationDirection;
        boolean oldAssociationDirectionESet = associationDirectionESet;
        associationDirectionESet = true;
        // The last argument is !oldAssociationDirectionESet, which is true only when this call
        // moves the attribute from unset to set. The event fires even when the value itself did
        // not change.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAssociationDirection, associationDirection, !oldAssociationDirectionESet));
    }

    /**
     * Resets the value to the default and clears the flag. The event carries
     * oldAssociationDirectionESet, so unsetting an attribute that is already unset reports false
     * for the set-state change.
     */
    public void unsetAssociationDirection() {
        AssociationDirection oldAssociationDirection = associationDirection;
        boolean oldAssociationDirectionESet = associationDirectionESet;
        associationDirection = ASSOCIATION_DIRECTION_EDEFAULT;
        associationDirectionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldAssociationDirection, ASSOCIATION_DIRECTION_EDEFAULT, oldAssociationDirectionESet));
    }

    /**
     * Reads only the flag, not the value, so an explicitly set NONE_LITERAL still counts as set.
     */
    public boolean isSetAssociationDirection() {
        return associationDirectionESet;
    }

    public BaseElement getSourceRef() {
        // Only a proxy is resolved. If eResolveProxy cannot resolve it, the same proxy comes back,
        // the identity check below fails and no event is sent.
        if (sourceRef != null && sourceRef.eIsProxy()) {
            BaseElement oldSourceRef = sourceRef;
            // The resolved object replaces the proxy in the field, so later calls skip resolution.
            sourceRef = (BaseElement)eResolveProxy((InternalEObject)sourceRef);
            if (sourceRef != oldSourceRef) {
                // Listeners get a RESOLVE event for feature 6 that carries both the proxy and its
                // replacement.
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldSourceRef, sourceRef));
            }
        }
        return sourceRef;
    }

    /**
     * Returns the raw field without resolution, which may be an unresolved proxy; eGet uses this
     * method when resolve is false.
     */
    public BaseElement basicGetSourceRef() {
        return sourceRef;
    }

    /**
     * A plain reference: there are no inverse calls and no equality check, so setting the same
     * element again still sends a SET event.
     */
    public void setSourceRef(BaseElement newSourceRef) {
        BaseElement oldSourceRef = sourceRef;
        sourceRef = newSourceRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSourceRef, sourceRef));
    }

    /**
     * Uses the same lazy proxy resolution as getSourceRef, with RESOLVE events reported as feature
     * 7.
     */
    public BaseElement getTargetRef() {
        if (targetRef != null && targetRef.eIsProxy()) {
            BaseElement oldTargetRef = targetRef;
            targetRef = (BaseElement)eResolveProxy((InternalEObject)targetRef);
            if (targetRef != oldTargetRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTargetRef, targetRef));
            }
        }
        return targetRef;
    }

    public BaseElement basicGetTargetRef() {
        return targetRef;
    }

    /**
     * Behaves like setSourceRef for feature 7; passing null clears the target.
     */
    public void setTargetRef(BaseElement newTargetRef) {
        BaseElement oldTargetRef = targetRef;
        targetRef = newTargetRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTargetRef, targetRef));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            Class baseClass, NotificationChain msgs) {
        // Only the list features 2 and 4 need inverse bookkeeping here. The source and target
        // references have no inverse side, so this switch does not handle them.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                default:
                    // Any other non-negative ID goes to eDynamicInverseRemove.
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means this association is leaving its container, so only the container
        // link is cleared.
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
            case 5:
                return getAssociationDirection();
            case 6:
                // With resolve true, a proxy source is resolved and a RESOLVE event may fire. With
                // resolve false, the field is returned as stored.
                if (resolve) return getSourceRef();
                return basicGetSourceRef();
            case 7:
                if (resolve) return getTargetRef();
                return basicGetTargetRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2:
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection)newValue);
                return;
            case 3:
                setId((String)newValue);
                return;
            case 4:
                getDocumentation().clear();
                getDocumentation().addAll((Collection)newValue);
                return;
            case 5:
                // Expects an AssociationDirection literal. A null value becomes the default
                // through setAssociationDirection but still marks the attribute as set.
                setAssociationDirection((AssociationDirection)newValue);
                return;
            case 6:
                setSourceRef((BaseElement)newValue);
                return;
            case 7:
                setTargetRef((BaseElement)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)null);
                return;
            case 2:
                getExtensibilityElements().clear();
                return;
            case 3:
                setId(ID_EDEFAULT);
                return;
            case 4:
                getDocumentation().clear();
                return;
            case 5:
                // Unlike eSet with null, this clears the set flag, so eIsSet for feature 5 returns
                // false afterwards.
                unsetAssociationDirection();
                return;
            case 6:
                setSourceRef((BaseElement)null);
                return;
            case 7:
                setTargetRef((BaseElement)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
            case 1:
                return enclosingDefinitions != null;
            case 2:
                return extensibilityElements != null && !extensibilityElements.isEmpty();
            case 3:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case 4:
                return documentation != null && !documentation.isEmpty();
            case 5:
                // Uses the flag rather than a comparison with the default because the attribute is
                // unsettable.
                return isSetAssociationDirection();
            case 6:
                // Only null is checked, so an unresolved proxy counts as set.
                return sourceRef != null;
            case 7:
                return targetRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited form, without the direction.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (associationDirection: ");
        // Prints <unset> whenever the flag is false, even though the field then holds
        // NONE_LITERAL. For example, a freshly created object ends its string with
        // "(associationDirection: <unset>)".
        if (associationDirectionESet) result.append(associationDirection); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //AssociationImpl
