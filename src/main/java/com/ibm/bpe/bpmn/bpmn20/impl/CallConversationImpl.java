package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;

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

/**
 * An implementation of the model object '<em><b>Call Conversation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CallConversationImpl#getParticipantAssociation <em>Participant Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CallConversationImpl#getCalledCollaborationRef <em>Called Collaboration Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CallConversationImpl extends ConversationNodeImpl implements CallConversation
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2010.\n\n"; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getParticipantAssociation() <em>Participant Association</em>}' containment reference list.
     * @see #getParticipantAssociation()
     * @generated
     * @ordered
     */
    protected EList participantAssociation = null;

    /**
     * The cached value of the '{@link #getCalledCollaborationRef() <em>Called Collaboration Ref</em>}' reference.
     * @see #getCalledCollaborationRef()
     * @generated
     * @ordered
     */
    protected Collaboration calledCollaborationRef = null;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected CallConversationImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected EClass eStaticClass()
    {
        return Bpmn20Package.eINSTANCE.getCallConversation();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getParticipantAssociation()
    {
        if (participantAssociation == null)
        {
            participantAssociation = new EObjectContainmentEList(ParticipantAssociation.class, this, 9);
        }
        return participantAssociation;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Collaboration getCalledCollaborationRef()
    {
        if (calledCollaborationRef != null && calledCollaborationRef.eIsProxy())
        {
            Collaboration oldCalledCollaborationRef = calledCollaborationRef;
            calledCollaborationRef = (Collaboration) eResolveProxy((InternalEObject) calledCollaborationRef);
            if (calledCollaborationRef != oldCalledCollaborationRef)
            {
                if (eNotificationRequired())
                {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldCalledCollaborationRef, calledCollaborationRef));
                }
            }
        }
        return calledCollaborationRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Collaboration basicGetCalledCollaborationRef()
    {
        return calledCollaborationRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setCalledCollaborationRef(Collaboration newCalledCollaborationRef)
    {
        Collaboration oldCalledCollaborationRef = calledCollaborationRef;
        calledCollaborationRef = newCalledCollaborationRef;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCalledCollaborationRef, calledCollaborationRef));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 2:
                    return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
                case 4:
                    return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
                case 8:
                    return ((InternalEList) getCorrelationKey()).basicRemove(otherEnd, msgs);
                case 9:
                    return ((InternalEList) getParticipantAssociation()).basicRemove(otherEnd, msgs);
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
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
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
                return getName();
            case 6:
                return getParticipantRef();
            case 7:
                return getMessageFlowRef();
            case 8:
                return getCorrelationKey();
            case 9:
                return getParticipantAssociation();
            case 10:
                if (resolve) return getCalledCollaborationRef();
                return basicGetCalledCollaborationRef();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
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
                getParticipantRef().clear();
                getParticipantRef().addAll((Collection) newValue);
                return;
            case 7:
                getMessageFlowRef().clear();
                getMessageFlowRef().addAll((Collection) newValue);
                return;
            case 8:
                getCorrelationKey().clear();
                getCorrelationKey().addAll((Collection) newValue);
                return;
            case 9:
                getParticipantAssociation().clear();
                getParticipantAssociation().addAll((Collection) newValue);
                return;
            case 10:
                setCalledCollaborationRef((Collaboration) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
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
                getParticipantRef().clear();
                return;
            case 7:
                getMessageFlowRef().clear();
                return;
            case 8:
                getCorrelationKey().clear();
                return;
            case 9:
                getParticipantAssociation().clear();
                return;
            case 10:
                setCalledCollaborationRef((Collaboration) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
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
                return participantRef != null && !participantRef.isEmpty();
            case 7:
                return messageFlowRef != null && !messageFlowRef.isEmpty();
            case 8:
                return correlationKey != null && !correlationKey.isEmpty();
            case 9:
                return participantAssociation != null && !participantAssociation.isEmpty();
            case 10:
                return calledCollaborationRef != null;
        }
        return eDynamicIsSet(eFeature);
    }

} //CallConversationImpl
