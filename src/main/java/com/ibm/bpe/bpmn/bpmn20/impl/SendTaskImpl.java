/*
 * Implements the send-task model object on the EMF runtime, adding three features to those it
 * inherits from TaskImpl: an implementation string with its own set/unset flag, and plain
 * references to a Message and an Operation. The typed accessors store values and, when listeners
 * are attached, send change notifications tagged with feature IDs 23, 24 and 25. The reflective
 * methods eGet, eSet, eUnset and eIsSet map each feature ID from 0 to 25 onto these accessors or
 * inherited ones, and hand any other ID to the dynamic handlers. The reference getters replace a
 * stored proxy with its resolved object the first time it is read.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class SendTaskImpl extends TaskImpl implements SendTask {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * Restored by unsetImplementation. eIsSet reads the flag instead of comparing with this value,
	 * so explicitly setting "##WebService" still counts as set.
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##WebService";

	protected String implementation = IMPLEMENTATION_EDEFAULT;

	/**
	 * Becomes true on any setImplementation call, even with the default value or null, and is
	 * cleared only by unsetImplementation; eIsSet and toString read it.
	 */
	protected boolean implementationESet = false;

	/**
	 * Holds a resolved Message, a not-yet-resolved proxy, or null; getMessageRef resolves it,
	 * while basicGetMessageRef returns it as stored.
	 */
	protected Message messageRef = null;

	protected Operation operationRef = null;

	protected SendTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs used in the switches below are this EClass's feature positions, so the
		// numbers 23 to 25 here must match the SendTask features in the package.
		return Bpmn20Package.eINSTANCE.getSendTask();
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		// The old flag is captured before it is overwritten so the notification can report whether
		// this call turned the feature from unset to set: the first call on a new object passes
		// true, and a second call passes false.
		boolean oldImplementationESet = implementationESet;
		implementationESet = true;
		// The notification is built only when eNotificationRequired reports listeners, so objects
		// without adapters allocate nothing on set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldImplementation, implementation, !oldImplementationESet));
	}

	public void unsetImplementation() {
		String oldImplementation = implementation;
		// The old flag is captured first so listeners learn whether anything was set; calling
		// unset twice sends the second UNSET with wasSet false.
		boolean oldImplementationESet = implementationESet;
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldImplementation, IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	public boolean isSetImplementation() {
		return implementationESet;
	}

	public Message getMessageRef() {
		// Resolution is attempted only for proxies. If eResolveProxy cannot resolve it and returns
		// the same proxy, no RESOLVE notification is sent and the proxy stays stored.
		if (messageRef != null && messageRef.eIsProxy()) {
			Message oldMessageRef = messageRef;
			// Storing the result means later reads return the resolved Message directly without
			// another lookup.
			messageRef = (Message)eResolveProxy((InternalEObject)messageRef);
			if (messageRef != oldMessageRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldMessageRef, messageRef));
			}
		}
		return messageRef;
	}

	/**
	 * Used by eGet when resolve is false, so callers can inspect a reference without triggering
	 * proxy resolution.
	 */
	public Message basicGetMessageRef() {
		return messageRef;
	}

	/**
	 * Only this side is updated; there is no inverse bookkeeping, and null is accepted, which is
	 * how eUnset clears the reference.
	 */
	public void setMessageRef(Message newMessageRef) {
		Message oldMessageRef = messageRef;
		messageRef = newMessageRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldMessageRef, messageRef));
	}

	public Operation getOperationRef() {
		// Same proxy handling as getMessageRef, reporting under feature ID 25.
		if (operationRef != null && operationRef.eIsProxy()) {
			Operation oldOperationRef = operationRef;
			operationRef = (Operation)eResolveProxy((InternalEObject)operationRef);
			if (operationRef != oldOperationRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 25, oldOperationRef, operationRef));
			}
		}
		return operationRef;
	}

	public Operation basicGetOperationRef() {
		return operationRef;
	}

	/**
	 * Replaces the stored Operation and notifies SET under ID 25; like setMessageRef it keeps no
	 * opposite end in sync.
	 */
	public void setOperationRef(Operation newOperationRef) {
		Operation oldOperationRef = operationRef;
		operationRef = newOperationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldOperationRef, operationRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative featureID denotes the container link rather than a feature of this class, so
		// that branch detaches this object from its container via eBasicSetContainer.
		if (featureID >= 0) {
			// case labels are the feature IDs of the SendTask class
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
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// case labels are the feature IDs of the SendTask class
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// For references (IDs 1, 22, 24, 25) the resolve flag picks between the resolving
				// getter and the basic one that returns a proxy unchanged.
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
				// The primitive boolean is boxed because eGet returns Object.
				return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getStartQuantity();
			case 22:
				if (resolve) return getDefaultSequenceFlow();
				return basicGetDefaultSequenceFlow();
			case 23:
				return getImplementation();
			case 24:
				if (resolve) return getMessageRef();
				return basicGetMessageRef();
			case 25:
				if (resolve) return getOperationRef();
				return basicGetOperationRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Many-valued features are replaced wholesale: the live list is cleared, then every element of
	 * newValue, which must be a Collection, is added.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// case labels are the feature IDs of the SendTask class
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
				setImplementation((String)newValue);
				return;
			case 24:
				setMessageRef((Message)newValue);
				return;
			case 25:
				setOperationRef((Operation)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Lists are cleared and single references set to null, while the features with set flags (19,
	 * 20, 21, 23) call their unset methods.
	 */
	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// case labels are the feature IDs of the SendTask class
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
				// Calling setImplementation with the default instead would leave
				// implementationESet true, so eIsSet would still report the feature as set.
				unsetImplementation();
				return;
			case 24:
				setMessageRef((Message)null);
				return;
			case 25:
				setOperationRef((Operation)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// case labels are the feature IDs of the SendTask class
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Features without a flag count as set when they differ from their default, with a
				// null default meaning any non-null value counts.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// A list that was never created counts as unset, and reading the field avoids
				// creating it just to test emptiness.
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
				// Unlike the other attributes, implementation is judged by its flag, so a value
				// equal to the default still reports true after setImplementation.
				return isSetImplementation();
			case 24:
				// The field is tested directly without resolving, so an unresolved proxy still
				// counts as set.
				return messageRef != null;
			case 25:
				return operationRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without reading implementation.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: ");
		// The flag, not the value, decides the output: a new object prints "(implementation:
		// <unset>)" even though getImplementation returns "##WebService", and after
		// setImplementation("x") it prints "(implementation: x)".
		if (implementationESet) result.append(implementation); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
