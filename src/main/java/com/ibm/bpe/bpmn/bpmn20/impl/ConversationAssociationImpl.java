/*
 * Implements the model object that links an outer and an inner conversation node. The two links
 * are kept as plain one-way references on top of the base-element features inherited from the
 * superclass. Typed getters resolve proxies lazily and setters fire change notifications. The
 * reflective eGet, eSet, eUnset and eIsSet methods route numeric feature ids to those same
 * accessors: ids 0 to 4 address inherited base-element state, ids 5 and 6 the outer and inner
 * node, and any other id goes to the dynamic-feature handlers. The literal ids in the
 * notifications must stay in step with the switch cases.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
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

public class ConversationAssociationImpl extends BaseElementImpl implements
        ConversationAssociation {

       public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor Ltd 2010.\n\n";



    /**
     * Holds the value exactly as the setter stored it, so it may be an unresolved proxy until
     * getOuterConversationNodeRef resolves it; null means unset.
     */
    protected ConversationNode outerConversationNodeRef = null;
    protected ConversationNode innerConversationNodeRef = null;

    protected ConversationAssociationImpl() {
        super();
    }

    /**
     * Supplies the metaclass from the package singleton; the feature ids in the switches below are
     * positions within that metaclass.
     */
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getConversationAssociation();
    }

    /**
     * Resolves a proxy lazily: on first access the proxy is swapped for the loaded object and the
     * field is overwritten, so later calls skip resolution. A RESOLVE notification for feature 5
     * goes out only when resolution produced a different object and adapters are listening.
     */
    public ConversationNode getOuterConversationNodeRef() {
        if (outerConversationNodeRef != null && outerConversationNodeRef.eIsProxy()) {
            ConversationNode oldOuterConversationNodeRef = outerConversationNodeRef;
            outerConversationNodeRef = (ConversationNode)eResolveProxy((InternalEObject)outerConversationNodeRef);
            if (outerConversationNodeRef != oldOuterConversationNodeRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldOuterConversationNodeRef, outerConversationNodeRef));
            }
        }
        return outerConversationNodeRef;
    }

    /**
     * Returns the stored reference without resolving it, so the result may be a proxy; eGet uses
     * this when called with resolve false.
     */
    public ConversationNode basicGetOuterConversationNodeRef() {
        return outerConversationNodeRef;
    }

    /**
     * This is a one-way reference, so nothing on the referenced node is updated. The old value is
     * captured first so that the SET notification can report both old and new, and that
     * notification is only built when adapters are attached.
     */
    public void setOuterConversationNodeRef(ConversationNode newOuterConversationNodeRef) {
        ConversationNode oldOuterConversationNodeRef = outerConversationNodeRef;
        outerConversationNodeRef = newOuterConversationNodeRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOuterConversationNodeRef, outerConversationNodeRef));
    }

    /**
     * Uses the same lazy proxy resolution as the outer reference, but reports feature id 6.
     */
    public ConversationNode getInnerConversationNodeRef() {
        if (innerConversationNodeRef != null && innerConversationNodeRef.eIsProxy()) {
            ConversationNode oldInnerConversationNodeRef = innerConversationNodeRef;
            innerConversationNodeRef = (ConversationNode)eResolveProxy((InternalEObject)innerConversationNodeRef);
            if (innerConversationNodeRef != oldInnerConversationNodeRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldInnerConversationNodeRef, innerConversationNodeRef));
            }
        }
        return innerConversationNodeRef;
    }

    public ConversationNode basicGetInnerConversationNodeRef() {
        return innerConversationNodeRef;
    }

    public void setInnerConversationNodeRef(ConversationNode newInnerConversationNodeRef) {
        ConversationNode oldInnerConversationNodeRef = innerConversationNodeRef;
        innerConversationNodeRef = newInnerConversationNodeRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInnerConversationNodeRef, innerConversationNodeRef));
    }

    /**
     * Only the containment lists 2 and 4 need an inverse removal here. The two node references
     * have no opposite end, so ids 5 and 6 fall to the dynamic handler. A negative featureID
     * denotes the container link, which is cleared instead.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                            Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * With resolve false, references come back as stored and may be proxies; for example, asking
     * for feature 5 without resolving returns basicGetOuterConversationNodeRef(). Unknown ids fall
     * through to eDynamicGet.
     */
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
                if (resolve) return getOuterConversationNodeRef();
                return basicGetOuterConversationNodeRef();
            case 6:
                if (resolve) return getInnerConversationNodeRef();
                return basicGetInnerConversationNodeRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element)newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions)newValue);
                return;
            case 2:
                // Many-valued features are replaced wholesale by clearing the list and refilling
                // it, so newValue must be a Collection or the cast throws ClassCastException.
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
                setOuterConversationNodeRef((ConversationNode)newValue);
                return;
            case 6:
                setInnerConversationNodeRef((ConversationNode)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Restores defaults: single references become null and lists are emptied, so eIsSet reports
     * false for them afterwards.
     */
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
                setOuterConversationNodeRef((ConversationNode)null);
                return;
            case 6:
                setInnerConversationNodeRef((ConversationNode)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Lists count as set only when non-empty, and references only when non-null. The fields are
     * read directly, so an unresolved proxy still counts as set.
     */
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
                return outerConversationNodeRef != null;
            case 6:
                return innerConversationNodeRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //ConversationAssociationImpl
