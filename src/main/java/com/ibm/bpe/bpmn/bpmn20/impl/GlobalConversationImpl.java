/*
 * Implements reflective access to a global conversation model object for the EMF runtime, on top
 * of the collaboration behaviour it inherits. Each of eGet, eSet, eUnset and eIsSet turns a
 * feature into a local ID from 0 to 18 with eDerivedStructuralFeatureID and switches on it. The
 * same ID must mean the same feature in all four methods and in eInverseRemove. Any ID without a
 * case falls through to the matching eDynamic method. eInverseRemove takes a detached object out
 * of the matching list and chains its notification onto the caller's msgs.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Global Conversation</b></em>'.
 */
public class GlobalConversationImpl extends CollaborationImpl implements GlobalConversation {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2010.\n\n"; //$NON-NLS-1$

    /**
     * Protected, so code outside the package and its subclasses cannot construct it directly; it
     * only runs the superclass constructor.
     */
    protected GlobalConversationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The metaclass returned here must be the one whose feature numbering the switch cases
        // below follow, or every case would map to the wrong feature.
        return Bpmn20Package.eINSTANCE.getGlobalConversation();
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A negative featureID stands for the container feature rather than a feature of this
        // class, so it skips the switch and the container link is cleared at the end instead.
        if (featureID >= 0) {
            // Each listed feature is a list: basicRemove takes otherEnd out of it, appends the
            // resulting notification to msgs and returns the chain for the caller to dispatch.
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList<?>)getParticipant()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList<?>)getMessageFlow()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList<?>)getArtifactGroup()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList<?>)getArtifact()).basicRemove(otherEnd, msgs);
                case 10:
                    return ((InternalEList<?>)getConversationNodeGroup()).basicRemove(otherEnd, msgs);
                case 11:
                    return ((InternalEList<?>)getConversationNode()).basicRemove(otherEnd, msgs);
                case 12:
                    return ((InternalEList<?>)getConversationAssociation()).basicRemove(otherEnd, msgs);
                case 13:
                    return ((InternalEList<?>)getParticipantAssociation()).basicRemove(otherEnd, msgs);
                case 14:
                    return ((InternalEList<?>)getMessageFlowAssociation()).basicRemove(otherEnd, msgs);
                case 15:
                    return ((InternalEList<?>)getCorrelationKey()).basicRemove(otherEnd, msgs);
                case 17:
                    return ((InternalEList<?>)getConversationLink()).basicRemove(otherEnd, msgs);
                // IDs with no case here, such as 16 and the single-valued IDs 0, 1, 3 and 5, go to
                // the dynamic handler.
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Reached only for a negative featureID; it detaches this object from its container and
        // adds that change to msgs.
        return eBasicSetContainer(null, featureID, msgs);
    }

    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Case numbers must match those in eSet, eUnset, eIsSet and eInverseRemove; renumbering
        // one without the others silently maps a feature to the wrong accessor.
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                // With resolve true the getter may resolve a proxy to the real Definitions;
                // basicGetEnclosingDefinitions returns the stored reference as it is.
                if (resolve) return getEnclosingDefinitions();
                return basicGetEnclosingDefinitions();
            case 2:
                return getExtensibilityElements();
            case 3:
                return getId();
            case 4:
                return getDocumentation();
            case 5:
                return getName();
            case 6:
                return getParticipant();
            case 7:
                return getMessageFlow();
            case 8:
                return getArtifactGroup();
            case 9:
                return getArtifact();
            case 10:
                return getConversationNodeGroup();
            case 11:
                return getConversationNode();
            case 12:
                return getConversationAssociation();
            case 13:
                return getParticipantAssociation();
            case 14:
                return getMessageFlowAssociation();
            case 15:
                return getCorrelationKey();
            case 16:
                return getChoreographyRef();
            case 17:
                return getConversationLink();
            case 18:
                // Boxes the flag through the shared Boolean constants, so no new Boolean is
                // allocated per call.
                return isIsClosed() ? Boolean.TRUE : Boolean.FALSE;
        }
        return eDynamicGet(eFeature, resolve);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // Lists are replaced, not merged: each list case clears and then adds all of newValue, so
        // newValue must be a Collection. For example, setting participants to [a, b] while the
        // list holds [c] leaves [a, b]. Any other type fails with a ClassCastException.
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
                setName((String)newValue);
                return;
            case 6:
                getParticipant().clear();
                getParticipant().addAll((Collection)newValue);
                return;
            case 7:
                getMessageFlow().clear();
                getMessageFlow().addAll((Collection)newValue);
                return;
            case 8:
                getArtifactGroup().clear();
                getArtifactGroup().addAll((Collection)newValue);
                return;
            case 9:
                getArtifact().clear();
                getArtifact().addAll((Collection)newValue);
                return;
            case 10:
                getConversationNodeGroup().clear();
                getConversationNodeGroup().addAll((Collection)newValue);
                return;
            case 11:
                getConversationNode().clear();
                getConversationNode().addAll((Collection)newValue);
                return;
            case 12:
                getConversationAssociation().clear();
                getConversationAssociation().addAll((Collection)newValue);
                return;
            case 13:
                getParticipantAssociation().clear();
                getParticipantAssociation().addAll((Collection)newValue);
                return;
            case 14:
                getMessageFlowAssociation().clear();
                getMessageFlowAssociation().addAll((Collection)newValue);
                return;
            case 15:
                getCorrelationKey().clear();
                getCorrelationKey().addAll((Collection)newValue);
                return;
            case 16:
                getChoreographyRef().clear();
                getChoreographyRef().addAll((Collection)newValue);
                return;
            case 17:
                getConversationLink().clear();
                getConversationLink().addAll((Collection)newValue);
                return;
            case 18:
                // newValue must be a Boolean; the cast fails for any other type.
                setIsClosed((Boolean)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    @Override
    public void eUnset(EStructuralFeature eFeature) {
        // Resets each feature: scalars take their EDEFAULT constant, the enclosing Definitions
        // becomes null and every list is emptied.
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
                setName(NAME_EDEFAULT);
                return;
            case 6:
                getParticipant().clear();
                return;
            case 7:
                getMessageFlow().clear();
                return;
            case 8:
                getArtifactGroup().clear();
                return;
            case 9:
                getArtifact().clear();
                return;
            case 10:
                getConversationNodeGroup().clear();
                return;
            case 11:
                getConversationNode().clear();
                return;
            case 12:
                getConversationAssociation().clear();
                return;
            case 13:
                getParticipantAssociation().clear();
                return;
            case 14:
                getMessageFlowAssociation().clear();
                return;
            case 15:
                getCorrelationKey().clear();
                return;
            case 16:
                getChoreographyRef().clear();
                return;
            case 17:
                getConversationLink().clear();
                return;
            case 18:
                // The closed flag is reset through unsetIsClosed rather than a setter, matching
                // eIsSet, which asks isSetIsClosed instead of comparing against a default.
                unsetIsClosed();
                return;
        }
        eDynamicUnset(eFeature);
    }

    @Override
    public boolean eIsSet(EStructuralFeature eFeature) {
        // Scalar features count as set when they differ from their default; with ID_EDEFAULT null,
        // an id of "p1" gives true and null gives false. List features count as set only when the
        // list exists and is non-empty, so an empty list reads as unset.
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
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return participant != null && !participant.isEmpty();
            case 7:
                return messageFlow != null && !messageFlow.isEmpty();
            case 8:
                return artifactGroup != null && !artifactGroup.isEmpty();
            case 9:
                // Unlike the other list cases this reads through getArtifact() instead of a field,
                // so that getter must return a non-null list here.
                return !getArtifact().isEmpty();
            case 10:
                return conversationNodeGroup != null && !conversationNodeGroup.isEmpty();
            case 11:
                // Tested through the getter as with the artifact case, so getConversationNode()
                // must not return null.
                return !getConversationNode().isEmpty();
            case 12:
                return conversationAssociation != null && !conversationAssociation.isEmpty();
            case 13:
                return participantAssociation != null && !participantAssociation.isEmpty();
            case 14:
                return messageFlowAssociation != null && !messageFlowAssociation.isEmpty();
            case 15:
                return correlationKey != null && !correlationKey.isEmpty();
            case 16:
                return choreographyRef != null && !choreographyRef.isEmpty();
            case 17:
                return conversationLink != null && !conversationLink.isEmpty();
            case 18:
                return isSetIsClosed();
        }
        return eDynamicIsSet(eFeature);
    }

} //GlobalConversationImpl
