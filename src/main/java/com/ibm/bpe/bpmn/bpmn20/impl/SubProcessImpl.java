package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;

import java.math.BigInteger;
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
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * The implementation of the '<b>Sub Process</b>' model object.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#getLaneSet <em>Lane Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#getFlowElementGroup <em>Flow Element Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#getFlowElement <em>Flow Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#getArtifactGroup <em>Artifact Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#getArtifact <em>Artifact</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl#isTriggeredByEvent <em>Triggered By Event</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SubProcessImpl extends ActivityImpl implements SubProcess {
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
    
    /**
	 * The cached value of the '{@link #getLaneSet() <em>Lane Set</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLaneSet()
	 * @generated
	 * @ordered
	 */
    protected EList laneSet = null;

	/**
	 * The cached value of the '{@link #getFlowElementGroup() <em>Flow Element Group</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFlowElementGroup()
	 * @generated
	 * @ordered
	 */
    protected FeatureMap flowElementGroup = null;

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
	 * The default value of the '{@link #isTriggeredByEvent() <em>Triggered By Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTriggeredByEvent()
	 * @generated
	 * @ordered
	 */
    protected static final boolean TRIGGERED_BY_EVENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTriggeredByEvent() <em>Triggered By Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTriggeredByEvent()
	 * @generated
	 * @ordered
	 */
    protected boolean triggeredByEvent = TRIGGERED_BY_EVENT_EDEFAULT;

	/**
	 * This is true if the Triggered By Event attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean triggeredByEventESet = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    protected SubProcessImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getSubProcess();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getLaneSet() {
		if (laneSet == null) {
			laneSet = new EObjectContainmentEList(LaneSet.class, this, 23);
		}
		return laneSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FeatureMap getFlowElementGroup() {
		if (flowElementGroup == null) {
			flowElementGroup = new BasicFeatureMap(this, 24);
		}
		return flowElementGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked") //$NON-NLS-1$
	public EList getFlowElement() {
		return getFlowElementGroup().list(Bpmn20Package.eINSTANCE.getSubProcess_FlowElement());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FeatureMap getArtifactGroup() {
		if (artifactGroup == null) {
			artifactGroup = new BasicFeatureMap(this, 26);
		}
		return artifactGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked") //$NON-NLS-1$
	public EList getArtifact() {
		return getArtifactGroup().list(Bpmn20Package.eINSTANCE.getSubProcess_Artifact());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isTriggeredByEvent() {
		return triggeredByEvent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTriggeredByEvent(boolean newTriggeredByEvent) {
		boolean oldTriggeredByEvent = triggeredByEvent;
		triggeredByEvent = newTriggeredByEvent;
		boolean oldTriggeredByEventESet = triggeredByEventESet;
		triggeredByEventESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldTriggeredByEvent, triggeredByEvent, !oldTriggeredByEventESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTriggeredByEvent() {
		boolean oldTriggeredByEvent = triggeredByEvent;
		boolean oldTriggeredByEventESet = triggeredByEventESet;
		triggeredByEvent = TRIGGERED_BY_EVENT_EDEFAULT;
		triggeredByEventESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 28, oldTriggeredByEvent, TRIGGERED_BY_EVENT_EDEFAULT, oldTriggeredByEventESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTriggeredByEvent() {
		return triggeredByEventESet;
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
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return basicSetAuditing(null, msgs);
				case 7:
					return basicSetMonitoring(null, msgs);
				case 11:
					return basicSetIoSpecification(null, msgs);
				case 12:
					return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
				case 13:
					return ((InternalEList)getDataInputAssociation()).basicRemove(otherEnd, msgs);
				case 14:
					return ((InternalEList)getDataOutputAssociation()).basicRemove(otherEnd, msgs);
				case 15:
					return ((InternalEList)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
				case 16:
					return ((InternalEList)getResourceRole()).basicRemove(otherEnd, msgs);
				case 17:
					return ((InternalEList)getLoopCharacteristicsGroup()).basicRemove(otherEnd, msgs);
				case 18:
					return basicSetLoopCharacteristics(null, msgs);
				case 23:
					return ((InternalEList)getLaneSet()).basicRemove(otherEnd, msgs);
				case 24:
					return ((InternalEList)getFlowElementGroup()).basicRemove(otherEnd, msgs);
				case 25:
					return ((InternalEList)getFlowElement()).basicRemove(otherEnd, msgs);
				case 26:
					return ((InternalEList)getArtifactGroup()).basicRemove(otherEnd, msgs);
				case 27:
					return ((InternalEList)getArtifact()).basicRemove(otherEnd, msgs);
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
				return getAuditing();
			case 7:
				return getMonitoring();
			case 8:
				return getCategoryValueRef();
			case 9:
				return getIncoming();
			case 10:
				return getOutgoing();
			case 11:
				return getIoSpecification();
			case 12:
				return getProperty();
			case 13:
				return getDataInputAssociation();
			case 14:
				return getDataOutputAssociation();
			case 15:
				return getResourceRoleGroup();
			case 16:
				return getResourceRole();
			case 17:
				return getLoopCharacteristicsGroup();
			case 18:
				return getLoopCharacteristics();
			case 19:
				return getCompletionQuantity();
			case 20:
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
			case 23:
				return getLaneSet();
			case 24:
				return getFlowElementGroup();
			case 25:
				return getFlowElement();
			case 26:
				return getArtifactGroup();
			case 27:
				return getArtifact();
			case 28:
				return isTriggeredByEvent() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @SuppressWarnings("unchecked") //$NON-NLS-1$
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
				setName((String)newValue);
				return;
			case 6:
				setAuditing((Auditing)newValue);
				return;
			case 7:
				setMonitoring((Monitoring)newValue);
				return;
			case 8:
				getCategoryValueRef().clear();
				getCategoryValueRef().addAll((Collection)newValue);
				return;
			case 9:
				getIncoming().clear();
				getIncoming().addAll((Collection)newValue);
				return;
			case 10:
				getOutgoing().clear();
				getOutgoing().addAll((Collection)newValue);
				return;
			case 11:
				setIoSpecification((InputOutputSpecification)newValue);
				return;
			case 12:
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
				return;
			case 13:
				getDataInputAssociation().clear();
				getDataInputAssociation().addAll((Collection)newValue);
				return;
			case 14:
				getDataOutputAssociation().clear();
				getDataOutputAssociation().addAll((Collection)newValue);
				return;
			case 15:
				getResourceRoleGroup().clear();
				getResourceRoleGroup().addAll((Collection)newValue);
				return;
			case 16:
				getResourceRole().clear();
				getResourceRole().addAll((Collection)newValue);
				return;
			case 17:
				getLoopCharacteristicsGroup().clear();
				getLoopCharacteristicsGroup().addAll((Collection)newValue);
				return;
			case 18:
				setLoopCharacteristics((LoopCharacteristics)newValue);
				return;
			case 19:
				setCompletionQuantity((BigInteger)newValue);
				return;
			case 20:
				setIsForCompensation((Boolean)newValue);
				return;
			case 21:
				setStartQuantity((BigInteger)newValue);
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)newValue);
				return;
			case 23:
				getLaneSet().clear();
				getLaneSet().addAll((Collection)newValue);
				return;
			case 24:
				getFlowElementGroup().clear();
				getFlowElementGroup().addAll((Collection)newValue);
				return;
			case 25:
				getFlowElement().clear();
				getFlowElement().addAll((Collection)newValue);
				return;
			case 26:
				getArtifactGroup().clear();
				getArtifactGroup().addAll((Collection)newValue);
				return;
			case 27:
				getArtifact().clear();
				getArtifact().addAll((Collection)newValue);
				return;
			case 28:
				setTriggeredByEvent((Boolean)newValue);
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
				setAuditing((Auditing)null);
				return;
			case 7:
				setMonitoring((Monitoring)null);
				return;
			case 8:
				getCategoryValueRef().clear();
				return;
			case 9:
				getIncoming().clear();
				return;
			case 10:
				getOutgoing().clear();
				return;
			case 11:
				setIoSpecification((InputOutputSpecification)null);
				return;
			case 12:
				getProperty().clear();
				return;
			case 13:
				getDataInputAssociation().clear();
				return;
			case 14:
				getDataOutputAssociation().clear();
				return;
			case 15:
				getResourceRoleGroup().clear();
				return;
			case 16:
				getResourceRole().clear();
				return;
			case 17:
				getLoopCharacteristicsGroup().clear();
				return;
			case 18:
				setLoopCharacteristics((LoopCharacteristics)null);
				return;
			case 19:
				unsetCompletionQuantity();
				return;
			case 20:
				unsetIsForCompensation();
				return;
			case 21:
				unsetStartQuantity();
				return;
			case 22:
				setDefaultSequenceFlow((SequenceFlow)null);
				return;
			case 23:
				getLaneSet().clear();
				return;
			case 24:
				getFlowElementGroup().clear();
				return;
			case 25:
				getFlowElement().clear();
				return;
			case 26:
				getArtifactGroup().clear();
				return;
			case 27:
				getArtifact().clear();
				return;
			case 28:
				unsetTriggeredByEvent();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @SuppressWarnings("unqualified-field-access") //$NON-NLS-1$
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
				return auditing != null;
			case 7:
				return monitoring != null;
			case 8:
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9:
				return incoming != null && !incoming.isEmpty();
			case 10:
				return outgoing != null && !outgoing.isEmpty();
			case 11:
				return ioSpecification != null;
			case 12:
				return property != null && !property.isEmpty();
			case 13:
				return dataInputAssociation != null && !dataInputAssociation.isEmpty();
			case 14:
				return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
			case 15:
				return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
			case 16:
				return !getResourceRole().isEmpty();
			case 17:
				return loopCharacteristicsGroup != null && !loopCharacteristicsGroup.isEmpty();
			case 18:
				return getLoopCharacteristics() != null;
			case 19:
				return isSetCompletionQuantity();
			case 20:
				return isSetIsForCompensation();
			case 21:
				return isSetStartQuantity();
			case 22:
				return defaultSequenceFlow != null;
			case 23:
				return laneSet != null && !laneSet.isEmpty();
			case 24:
				return flowElementGroup != null && !flowElementGroup.isEmpty();
			case 25:
				return !getFlowElement().isEmpty();
			case 26:
				return artifactGroup != null && !artifactGroup.isEmpty();
			case 27:
				return !getArtifact().isEmpty();
			case 28:
				return isSetTriggeredByEvent();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flowElementGroup: "); //$NON-NLS-1$
		result.append(flowElementGroup);
		result.append(", artifactGroup: "); //$NON-NLS-1$
		result.append(artifactGroup);
		result.append(", triggeredByEvent: "); //$NON-NLS-1$
		if (triggeredByEventESet) result.append(triggeredByEvent); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //SubProcessImpl
