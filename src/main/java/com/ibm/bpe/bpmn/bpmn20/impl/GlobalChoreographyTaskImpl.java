package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Participant;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Global Choreography Task</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.GlobalChoreographyTaskImpl#getInitiatingParticipantRef <em>Initiating Participant Ref</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GlobalChoreographyTaskImpl extends ChoreographyImpl implements GlobalChoreographyTask {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The cached value of the '{@link #getInitiatingParticipantRef() <em>Initiating Participant Ref</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInitiatingParticipantRef()
     * @generated
     * @ordered
     */
    protected Participant initiatingParticipantRef = null;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated not
     */
    protected GlobalChoreographyTaskImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getGlobalChoreographyTask();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Participant getInitiatingParticipantRef() {
        if (initiatingParticipantRef != null && initiatingParticipantRef.eIsProxy()) {
            Participant oldInitiatingParticipantRef = initiatingParticipantRef;
            initiatingParticipantRef = (Participant) eResolveProxy((InternalEObject) initiatingParticipantRef);
            if (initiatingParticipantRef != oldInitiatingParticipantRef) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 21, oldInitiatingParticipantRef, initiatingParticipantRef));
            }
        }
        return initiatingParticipantRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Participant basicGetInitiatingParticipantRef() {
        return initiatingParticipantRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setInitiatingParticipantRef(Participant newInitiatingParticipantRef) {
        Participant oldInitiatingParticipantRef = initiatingParticipantRef;
        initiatingParticipantRef = newInitiatingParticipantRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldInitiatingParticipantRef, initiatingParticipantRef));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 6:
                    return ((InternalEList) getParticipant()).basicRemove(otherEnd, msgs);
                case 7:
                    return ((InternalEList) getMessageFlow()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList) getArtifactGroup()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList) getArtifact()).basicRemove(otherEnd, msgs);
                case 10:
                    return ((InternalEList) getConversationNodeGroup()).basicRemove(otherEnd, msgs);
                case 11:
                    return ((InternalEList) getConversationNode()).basicRemove(otherEnd, msgs);
                case 12:
                    return ((InternalEList) getConversationAssociation()).basicRemove(otherEnd, msgs);
                case 13:
                    return ((InternalEList) getParticipantAssociation()).basicRemove(otherEnd, msgs);
                case 14:
                    return ((InternalEList) getMessageFlowAssociation()).basicRemove(otherEnd, msgs);
                case 15:
                    return ((InternalEList) getCorrelationKey()).basicRemove(otherEnd, msgs);
                case 17:
                    return ((InternalEList) getConversationLink()).basicRemove(otherEnd, msgs);
                case 19:
                    return ((InternalEList) getFlowElementGroup()).basicRemove(otherEnd, msgs);
                case 20:
                    return ((InternalEList) getFlowElement()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDocumentationElement();
            case 1:
                if (resolve)
                    return getEnclosingDefinitions();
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
                return isIsClosed() ? Boolean.TRUE : Boolean.FALSE;
            case 19:
                return getFlowElementGroup();
            case 20:
                return getFlowElement();
            case 21:
                if (resolve)
                    return getInitiatingParticipantRef();
                return basicGetInitiatingParticipantRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement((Element) newValue);
                return;
            case 1:
                setEnclosingDefinitions((Definitions) newValue);
                return;
            case 2:
                getExtensibilityElements().clear();
                getExtensibilityElements().addAll((Collection) newValue);
                return;
            case 3:
                setId((String) newValue);
                return;
            case 4:
                getDocumentation().clear();
                getDocumentation().addAll((Collection) newValue);
                return;
            case 5:
                setName((String) newValue);
                return;
            case 6:
                getParticipant().clear();
                getParticipant().addAll((Collection) newValue);
                return;
            case 7:
                getMessageFlow().clear();
                getMessageFlow().addAll((Collection) newValue);
                return;
            case 8:
                getArtifactGroup().clear();
                getArtifactGroup().addAll((Collection) newValue);
                return;
            case 9:
                getArtifact().clear();
                getArtifact().addAll((Collection) newValue);
                return;
            case 10:
                getConversationNodeGroup().clear();
                getConversationNodeGroup().addAll((Collection) newValue);
                return;
            case 11:
                getConversationNode().clear();
                getConversationNode().addAll((Collection) newValue);
                return;
            case 12:
                getConversationAssociation().clear();
                getConversationAssociation().addAll((Collection) newValue);
                return;
            case 13:
                getParticipantAssociation().clear();
                getParticipantAssociation().addAll((Collection) newValue);
                return;
            case 14:
                getMessageFlowAssociation().clear();
                getMessageFlowAssociation().addAll((Collection) newValue);
                return;
            case 15:
                getCorrelationKey().clear();
                getCorrelationKey().addAll((Collection) newValue);
                return;
            case 16:
                getChoreographyRef().clear();
                getChoreographyRef().addAll((Collection) newValue);
                return;
            case 17:
                getConversationLink().clear();
                getConversationLink().addAll((Collection) newValue);
                return;
            case 18:
                setIsClosed(((Boolean) newValue).booleanValue());
                return;
            case 19:
                getFlowElementGroup().clear();
                getFlowElementGroup().addAll((Collection) newValue);
                return;
            case 20:
                getFlowElement().clear();
                getFlowElement().addAll((Collection) newValue);
                return;
            case 21:
                setInitiatingParticipantRef((Participant) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
                return;
            case 1:
                setEnclosingDefinitions((Definitions) null);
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
                unsetIsClosed();
                return;
            case 19:
                getFlowElementGroup().clear();
                return;
            case 20:
                getFlowElement().clear();
                return;
            case 21:
                setInitiatingParticipantRef((Participant) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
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
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 6:
                return participant != null && !participant.isEmpty();
            case 7:
                return messageFlow != null && !messageFlow.isEmpty();
            case 8:
                return artifactGroup != null && !artifactGroup.isEmpty();
            case 9:
                return !getArtifact().isEmpty();
            case 10:
                return conversationNodeGroup != null && !conversationNodeGroup.isEmpty();
            case 11:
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
            case 19:
                return flowElementGroup != null && !flowElementGroup.isEmpty();
            case 20:
                return !getFlowElement().isEmpty();
            case 21:
                return initiatingParticipantRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

}
