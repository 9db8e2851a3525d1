package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Collaboration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getParticipant <em>Participant</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getMessageFlow <em>Message Flow</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getArtifactGroup <em>Artifact Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getArtifact <em>Artifact</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getConversationNodeGroup <em>Conversation Node Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getConversationNode <em>Conversation Node</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getConversationAssociation <em>Conversation Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getParticipantAssociation <em>Participant Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getMessageFlowAssociation <em>Message Flow Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getCorrelationKey <em>Correlation Key</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getChoreographyRef <em>Choreography Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#getConversationLink <em>Conversation Link</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl#isIsClosed <em>Is Closed</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CollaborationImpl extends RootElementImpl implements Collaboration {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParticipant() <em>Participant</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParticipant()
	 * @generated
	 * @ordered
	 */
	protected EList participant = null;

	/**
	 * The cached value of the '{@link #getMessageFlow() <em>Message Flow</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessageFlow()
	 * @generated
	 * @ordered
	 */
	protected EList messageFlow = null;

	/**
	 * The cached value of the '{@link #getArtifactGroup() <em>Artifact Group</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArtifactGroup()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap artifactGroup = null;

	/**
	 * The cached value of the '{@link #getConversationNodeGroup() <em>Conversation Node Group</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversationNodeGroup()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap conversationNodeGroup = null;

	/**
	 * The cached value of the '{@link #getConversationAssociation() <em>Conversation Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversationAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList conversationAssociation = null;

	/**
	 * The cached value of the '{@link #getParticipantAssociation() <em>Participant Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParticipantAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList participantAssociation = null;

	/**
	 * The cached value of the '{@link #getMessageFlowAssociation() <em>Message Flow Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessageFlowAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList messageFlowAssociation = null;

	/**
	 * The cached value of the '{@link #getCorrelationKey() <em>Correlation Key</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCorrelationKey()
	 * @generated
	 * @ordered
	 */
	protected EList correlationKey = null;

	/**
	 * The cached value of the '{@link #getChoreographyRef() <em>Choreography Ref</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChoreographyRef()
	 * @generated
	 * @ordered
	 */
	protected EList choreographyRef = null;

	/**
	 * The cached value of the '{@link #getConversationLink() <em>Conversation Link</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversationLink()
	 * @generated
	 * @ordered
	 */
	protected EList conversationLink = null;

	/**
	 * The default value of the '{@link #isIsClosed() <em>Is Closed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsClosed()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CLOSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsClosed() <em>Is Closed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsClosed()
	 * @generated
	 * @ordered
	 */
	protected boolean isClosed = IS_CLOSED_EDEFAULT;

	/**
	 * This is true if the Is Closed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isClosedESet = false;

	protected CollaborationImpl() {
		super();
	}

	/**
	 * Returns the model class of this object.
	 */
	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getCollaboration();
	}

	/**
	 * Get the name of the element.
	 * The element's name.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return 
	 * 			the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set name of the element.
	 * The element's name.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newName 
	 *        the new value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	@SuppressWarnings("unchecked")
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	/**
	 * Get the value of the '<em><b>Participant</b></em>' containment reference list.
	 * The list of {Participant}s of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Participant</em>' containment reference list.
	 * @generated
	 */
	public EList getParticipant() {
		if (participant == null) {
			participant = new EObjectContainmentEList(Participant.class, this, 6);
		}
		return participant;
	}

	/**
	 * Get the value of the '<em><b>Message Flow</b></em>' containment reference list.
	 * The list of {MessageFlow}s between {Participant}s.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Message Flow</em>' containment reference list.
	 * @generated
	 */
	public EList getMessageFlow() {
		if (messageFlow == null) {
			messageFlow = new EObjectContainmentEList(MessageFlow.class, this, 7);
		}
		return messageFlow;
	}

	/**
	 * Get the value of the '<em><b>Artifact Group</b></em>' attribute list.
	 * The list of {Artifact}s contained in the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Artifact Group</em>' attribute list.
	 * @generated
	 */
	public FeatureMap getArtifactGroup() {
		if (artifactGroup == null) {
			artifactGroup = new BasicFeatureMap(this, 8);
		}
		return artifactGroup;
	}

	/**
	 * Get the value of the '<em><b>Artifact</b></em>' containment reference list.
	 * The list of {Artifact}s contained in the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Artifact</em>' containment reference list.
	 * @see com.ibm.bpe.bpmn.bpmn20.Bpmn20Package#getCollaboration_Artifact()
	 * @generated
	 */
	public EList getArtifact() {
		return getArtifactGroup().list(Bpmn20Package.eINSTANCE.getCollaboration_Artifact());
	}

	/**
	 * Get the value of the '<em><b>Conversation Node Group</b></em>' attribute list.
	 * The list of {ConversationNode}s contained in the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conversation Node Group</em>' attribute list.
	 * @generated
	 */
	public FeatureMap getConversationNodeGroup() {
		if (conversationNodeGroup == null) {
			conversationNodeGroup = new BasicFeatureMap(this, 10);
		}
		return conversationNodeGroup;
	}

	/**
	 * Get the value of the '<em><b>Conversation Node</b></em>' containment reference list.
	 * The list of {ConversationNode}s that are part of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conversation Node</em>' containment reference list.
	 * @see com.ibm.bpe.bpmn.bpmn20.Bpmn20Package#getCollaboration_ConversationNode()
	 * @generated
	 */
	public EList getConversationNode() {
		return getConversationNodeGroup().list(Bpmn20Package.eINSTANCE.getCollaboration_ConversationNode());
	}

	/**
	 * Get the value of the '<em><b>Conversation Association</b></em>' containment reference list.
	 * A list of {ConversationAssociation}s that are part of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conversation Association</em>' containment reference list.
	 * @generated
	 */
	public EList getConversationAssociation() {
		if (conversationAssociation == null) {
			conversationAssociation = new EObjectContainmentEList(ConversationAssociation.class, this, 12);
		}
		return conversationAssociation;
	}

	/**
	 * Get the value of the '<em><b>Participant Association</b></em>' containment reference list.
	 * The list of {ParticipantAssociation}s that are part of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Participant Association</em>' containment reference list.
	 * @generated
	 */
	public EList getParticipantAssociation() {
		if (participantAssociation == null) {
			participantAssociation = new EObjectContainmentEList(ParticipantAssociation.class, this, 13);
		}
		return participantAssociation;
	}

	/**
	 * Get the value of the '<em><b>Message Flow Association</b></em>' containment reference list.
	 * The list of {MessageFlowAssociation}s that are part of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Message Flow Association</em>' containment reference list.
	 * @generated
	 */
	public EList getMessageFlowAssociation() {
		if (messageFlowAssociation == null) {
			messageFlowAssociation = new EObjectContainmentEList(MessageFlowAssociation.class, this, 14);
		}
		return messageFlowAssociation;
	}

	/**
	 * Get the value of the '<em><b>Correlation Key</b></em>' containment reference list.
	 * The list of {CorrelationKey}s of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Correlation Key</em>' containment reference list.
	 * @generated
	 */
	public EList getCorrelationKey() {
		if (correlationKey == null) {
			correlationKey = new EObjectContainmentEList(CorrelationKey.class, this, 15);
		}
		return correlationKey;
	}

	/**
	 * Get the value of the '<em><b>Choreography Ref</b></em>' reference list.
	 * The list of references to {Choreography}s of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Choreography Ref</em>' reference list.
	 * @generated
	 */
	public EList getChoreographyRef() {
		if (choreographyRef == null) {
			choreographyRef = new EObjectResolvingEList(Choreography.class, this, 16);
		}
		return choreographyRef;
	}

	/**
	 * Get the value of the '<em><b>Conversation Link</b></em>' containment reference list.
	 * The list of {ConversationLink}s that are part of the {Collaboration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conversation Link</em>' containment reference list.
	 * @generated
	 */
	public EList getConversationLink() {
		if (conversationLink == null) {
			conversationLink = new EObjectContainmentEList(ConversationLink.class, this, 17);
		}
		return conversationLink;
	}

	/**
	 * Get the value of the '<em><b>Is Closed</b></em>' attribute.
	 * Identifies whether the {Collaboration} is closed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Closed</em>' attribute.
	 * @see #isSetIsClosed()
	 * @see #unsetIsClosed()
	 * @see #setIsClosed(boolean)
	 * @generated
	 */
	public boolean isIsClosed() {
		return isClosed;
	}

	/**
	 * Set
	 * Identifies whether the {Collaboration} is closed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newIsClosed 
	 *        the new value of the '{@link #isIsClosed() <em>Is Closed</em>}' attribute.
	 * @see #isSetIsClosed()
	 * @see #unsetIsClosed()
	 * @see #isIsClosed()
	 */
	@SuppressWarnings("unchecked")
	public void setIsClosed(boolean newIsClosed) {
		boolean oldIsClosed = isClosed;
		isClosed = newIsClosed;
		boolean oldIsClosedESet = isClosedESet;
		isClosedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldIsClosed, isClosed, !oldIsClosedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void unsetIsClosed() {
		boolean oldIsClosed = isClosed;
		boolean oldIsClosedESet = isClosedESet;
		isClosed = IS_CLOSED_EDEFAULT;
		isClosedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldIsClosed, IS_CLOSED_EDEFAULT, oldIsClosedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsClosed() {
		return isClosedESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return ((InternalEList)getParticipant()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList)getMessageFlow()).basicRemove(otherEnd, msgs);
				case 8:
					return ((InternalEList)getArtifactGroup()).basicRemove(otherEnd, msgs);
				case 9:
					return ((InternalEList)getArtifact()).basicRemove(otherEnd, msgs);
				case 10:
					return ((InternalEList)getConversationNodeGroup()).basicRemove(otherEnd, msgs);
				case 11:
					return ((InternalEList)getConversationNode()).basicRemove(otherEnd, msgs);
				case 12:
					return ((InternalEList)getConversationAssociation()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList)getParticipantAssociation()).basicRemove(otherEnd, msgs);
				case 14:
					return ((InternalEList)getMessageFlowAssociation()).basicRemove(otherEnd, msgs);
				case 15:
					return ((InternalEList)getCorrelationKey()).basicRemove(otherEnd, msgs);
				case 17:
					return ((InternalEList)getConversationLink()).basicRemove(otherEnd, msgs);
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
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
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
				setIsClosed((Boolean)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				// name feature of this class maps to the name feature of ElementWithName
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				// name feature of ElementWithName maps to the name feature of this class
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", artifactGroup: ");
		result.append(artifactGroup);
		result.append(", conversationNodeGroup: ");
		result.append(conversationNodeGroup);
		result.append(", isClosed: ");
		if (isClosedESet) result.append(isClosed); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // CollaborationImpl
