package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.Participant;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Conversation Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ConversationNodeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ConversationNodeImpl#getParticipantRef <em>Participant Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ConversationNodeImpl#getMessageFlowRef <em>Message Flow Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ConversationNodeImpl#getCorrelationKey <em>Correlation Key</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ConversationNodeImpl extends BaseElementImpl implements ConversationNode {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getParticipantRef() <em>Participant Ref</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getParticipantRef()
     * @generated
     * @ordered
     */
    protected EList participantRef = null;
    /**
     * The cached value of the '{@link #getMessageFlowRef() <em>Message Flow Ref</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMessageFlowRef()
     * @generated
     * @ordered
     */
    protected EList messageFlowRef = null;
    /**
     * The cached value of the '{@link #getCorrelationKey() <em>Correlation Key</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCorrelationKey()
     * @generated
     * @ordered
     */
    protected EList correlationKey = null;
    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ConversationNodeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object
     * @generated
     */
    protected EClass eStaticClass() {
        return Bpmn20Package.eINSTANCE.getConversationNode();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the name
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param newName name to set
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the participant ref
     * @generated
     */
    public EList getParticipantRef() {
        if (participantRef == null) {
            participantRef = new EObjectResolvingEList(Participant.class, this,
                6);
        }
        return participantRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the message flow ref
     * @generated
     */
    public EList getMessageFlowRef() {
        if (messageFlowRef == null) {
            messageFlowRef = new EObjectResolvingEList(MessageFlow.class, this,
                7);
        }
        return messageFlowRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the correlation key
     * @generated
     */
    public EList getCorrelationKey() {
        if (correlationKey == null) {
            correlationKey = new EObjectContainmentEList(CorrelationKey.class, this,
                8);
        }
        return correlationKey;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param otherEnd other end
     * @param featureID feature ID
     * @param baseClass base class
     * @param msgs NotificationChain
     * @return the NotificationChain
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
        int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
            case 2:
                return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList) getCorrelationKey()).basicRemove(otherEnd, msgs);
            default:
                return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @param resolve resolve
     * @return the feature
     * @generated
     */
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
            return getParticipantRef();
        case 7:
            return getMessageFlowRef();
        case 8:
            return getCorrelationKey();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @param newValue value
     * @generated
     */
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
            getExtensibilityElements().addAll(
                (Collection) newValue);
            return;
        case 3:
            setId((String) newValue);
            return;
        case 4:
            getDocumentation().clear();
            getDocumentation().addAll(
                (Collection) newValue);
            return;
        case 5:
            setName((String) newValue);
            return;
        case 6:
            getParticipantRef().clear();
            getParticipantRef().addAll(
                (Collection) newValue);
            return;
        case 7:
            getMessageFlowRef().clear();
            getMessageFlowRef().addAll(
                (Collection) newValue);
            return;
        case 8:
            getCorrelationKey().clear();
            getCorrelationKey().addAll(
                (Collection) newValue);
            return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @generated
     */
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
            getParticipantRef().clear();
            return;
        case 7:
            getMessageFlowRef().clear();
            return;
        case 8:
            getCorrelationKey().clear();
            return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param eFeature EStructuralFeature
     * @return true if set
     * @generated
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
        case 0:
            return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
                : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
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
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param derivedFeatureID feature ID
     * @param baseClass base class
     * @return the base feature ID
     * @generated
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            switch (derivedFeatureID) {
            case 5:
                return 0;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param baseFeatureID feature ID
     * @param baseClass base class
     * @return the derived feature ID
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ElementWithName.class) {
            switch (baseFeatureID) {
            case 0:
                return 5;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the result
     * @generated
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

}
