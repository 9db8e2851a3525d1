/*
 * Implements the model object for a BPMN 2.0 receive task on top of the inherited task
 * implementation, adding four features: an implementation string, an instantiate flag, and
 * references to a Message and an Operation. The typed getters and setters store values in fields
 * and, when listeners are attached, send EMF change notifications carrying feature IDs 23 to 26.
 * The reflective methods eGet, eSet, eUnset and eIsSet map every feature ID from 0 to 26 to these
 * typed accessors or to the inherited ones, and pass any other ID to the dynamic fallbacks. The
 * two attributes keep separate set flags, so an explicitly set default value can be told apart
 * from an untouched one.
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
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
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

public class ReceiveTaskImpl extends TaskImpl implements ReceiveTask {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Systems Inc. 2010.\n\n";
	/**
	 * Value returned by getImplementation until something is set, and restored by
	 * unsetImplementation.
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "##WebService";
	protected String implementation = IMPLEMENTATION_EDEFAULT;
	/**
	 * Tracks whether implementation was explicitly set; it stays true even when the value set
	 * equals the default, so setting the default string leaves isSetImplementation() true while
	 * unsetImplementation() makes it false.
	 */
	protected boolean implementationESet = false;
	protected static final boolean INSTANTIATE_EDEFAULT = false;
	protected boolean instantiate = INSTANTIATE_EDEFAULT;
	/**
	 * Same set tracking for instantiate, so an explicit false can be told apart from the default
	 * false.
	 */
	protected boolean instantiateESet = false;
	/**
	 * These references may hold an unresolved proxy until the resolving getters replace it.
	 */
	protected Message messageRef = null;
	protected Operation operationRef = null;

	protected ReceiveTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this instance to the ReceiveTask class in the package metadata, against which
		// eDerivedStructuralFeatureID maps features to the numeric IDs used in the switches below.
		return Bpmn20Package.eINSTANCE.getReceiveTask();
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		boolean oldImplementationESet = implementationESet;
		// The flag is raised before notifying; the notification's last argument is true only when
		// this call turned an unset feature into a set one.
		implementationESet = true;
		// Checking first avoids building a notification object when nobody listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23, oldImplementation,
					implementation, !oldImplementationESet));
	}

	public void unsetImplementation() {
		String oldImplementation = implementation;
		boolean oldImplementationESet = implementationESet;
		// Restores the default value rather than null, so getImplementation returns the default
		// right after an unset; the notification reports a set-state change only if the feature
		// was set before.
		implementation = IMPLEMENTATION_EDEFAULT;
		implementationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					23, oldImplementation,
					IMPLEMENTATION_EDEFAULT, oldImplementationESet));
	}

	public boolean isSetImplementation() {
		return implementationESet;
	}

	public boolean isInstantiate() {
		return instantiate;
	}

	public void setInstantiate(boolean newInstantiate) {
		boolean oldInstantiate = instantiate;
		instantiate = newInstantiate;
		boolean oldInstantiateESet = instantiateESet;
		// Mirrors setImplementation: the flag becomes true even if the new value equals the old
		// one.
		instantiateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24, oldInstantiate, instantiate,
					!oldInstantiateESet));
	}

	public void unsetInstantiate() {
		boolean oldInstantiate = instantiate;
		boolean oldInstantiateESet = instantiateESet;
		// Mirrors unsetImplementation, restoring false and clearing the flag.
		instantiate = INSTANTIATE_EDEFAULT;
		instantiateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					24, oldInstantiate,
					INSTANTIATE_EDEFAULT, oldInstantiateESet));
	}

	public boolean isSetInstantiate() {
		return instantiateESet;
	}

	public Message getMessageRef() {
		// Resolves a proxy lazily on read and overwrites the field with the result, so later calls
		// skip resolution; if resolution yields the same proxy, no RESOLVE notification is sent.
		if (messageRef != null && messageRef.eIsProxy()) {
			Message oldMessageRef = messageRef;
			messageRef = (Message) eResolveProxy((InternalEObject) messageRef);
			if (messageRef != oldMessageRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							25, oldMessageRef,
							messageRef));
			}
		}
		return messageRef;
	}

	/**
	 * Returns the stored reference without resolving, possibly a proxy; eGet uses it when resolve
	 * is false.
	 */
	public Message basicGetMessageRef() {
		return messageRef;
	}

	/**
	 * No set flag here: null means unset, which eIsSet and eUnset rely on.
	 */
	public void setMessageRef(Message newMessageRef) {
		Message oldMessageRef = messageRef;
		messageRef = newMessageRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25, oldMessageRef, messageRef));
	}

	public Operation getOperationRef() {
		// Same lazy proxy resolution as getMessageRef, reported under feature ID 26.
		if (operationRef != null && operationRef.eIsProxy()) {
			Operation oldOperationRef = operationRef;
			operationRef = (Operation) eResolveProxy((InternalEObject) operationRef);
			if (operationRef != oldOperationRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							26,
							oldOperationRef, operationRef));
			}
		}
		return operationRef;
	}

	public Operation basicGetOperationRef() {
		return operationRef;
	}

	/**
	 * Plain replacement with no equality check, so setting the same object again still sends a SET
	 * notification when listeners exist.
	 */
	public void setOperationRef(Operation newOperationRef) {
		Operation oldOperationRef = operationRef;
		operationRef = newOperationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					26, oldOperationRef,
					operationRef));
	}

	/**
	 * Called when an object held by one of this task's containment features is removed from the
	 * other end; it updates only this side and adds any resulting notification to msgs.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, Class baseClass,
            NotificationChain msgs)
  {
  if (featureID >= 0)
  {
    // Only the inherited features 2, 4, 6, 7 and 11 to 18 are handled here; the receive task's own
    // features 23 to 26 fall through to the dynamic handler.
    switch (eDerivedStructuralFeatureID(featureID, baseClass))
    {
      case 2:
        return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
      case 6:
        return basicSetAuditing(null, msgs);
      case 7:
        return basicSetMonitoring(null, msgs);
      case 11:
        return basicSetIoSpecification(null, msgs);
      case 12:
        return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
      case 13:
        return ((InternalEList<?>)getDataInputAssociation()).basicRemove(otherEnd, msgs);
      case 14:
        return ((InternalEList<?>)getDataOutputAssociation()).basicRemove(otherEnd, msgs);
      case 15:
        return ((InternalEList<?>)getResourceRoleGroup()).basicRemove(otherEnd, msgs);
      case 16:
        return ((InternalEList<?>)getResourceRole()).basicRemove(otherEnd, msgs);
      case 17:
        return ((InternalEList<?>)getLoopCharacteristicsGroup()).basicRemove(otherEnd, msgs);
      case 18:
        return basicSetLoopCharacteristics(null, msgs);
    }
    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
  }
  // A negative ID denotes the container relation, so the object is detached from its container
  // instead.
  return eBasicSetContainer(null, featureID, msgs);
  }

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Each case maps a feature ID to its getter; IDs 23 to 26 are declared in this class,
		// lower IDs belong to inherited features.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		// For reference features, resolve chooses between the proxy-resolving getter and the raw
		// basicGet variant.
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
			// Boolean features are boxed because eGet returns Object.
			return isIsForCompensation() ? Boolean.TRUE : Boolean.FALSE;
		case 21:
			return getStartQuantity();
		case 22:
			if (resolve)
				return getDefaultSequenceFlow();
			return basicGetDefaultSequenceFlow();
		case 23:
			return getImplementation();
		case 24:
			return isInstantiate() ? Boolean.TRUE : Boolean.FALSE;
		case 25:
			if (resolve)
				return getMessageRef();
			return basicGetMessageRef();
		case 26:
			if (resolve)
				return getOperationRef();
			return basicGetOperationRef();
		}
		// IDs not known to this class go to dynamic feature storage.
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Values arrive untyped and are cast to the feature's type; a value of the wrong type
		// fails with a ClassCastException.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDocumentationElement((Element) newValue);
			return;
		case 1:
			setEnclosingDefinitions((Definitions) newValue);
			return;
		case 2:
			// Many-valued features are replaced wholesale: the live list is cleared and refilled
			// from the given collection, so setting [a, b] on a list holding [c] leaves [a, b].
			getExtensibilityElements().clear();
			getExtensibilityElements().addAll(
					(Collection) newValue);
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
			setAuditing((Auditing) newValue);
			return;
		case 7:
			setMonitoring((Monitoring) newValue);
			return;
		case 8:
			getCategoryValueRef().clear();
			getCategoryValueRef().addAll(
					(Collection) newValue);
			return;
		case 9:
			getIncoming().clear();
			getIncoming().addAll((Collection) newValue);
			return;
		case 10:
			getOutgoing().clear();
			getOutgoing().addAll((Collection) newValue);
			return;
		case 11:
			setIoSpecification((InputOutputSpecification) newValue);
			return;
		case 12:
			getProperty().clear();
			getProperty().addAll((Collection) newValue);
			return;
		case 13:
			getDataInputAssociation().clear();
			getDataInputAssociation().addAll(
					(Collection) newValue);
			return;
		case 14:
			getDataOutputAssociation().clear();
			getDataOutputAssociation().addAll(
					(Collection) newValue);
			return;
		case 15:
			getResourceRoleGroup().clear();
			getResourceRoleGroup().addAll(
					(Collection) newValue);
			return;
		case 16:
			getResourceRole().clear();
			getResourceRole().addAll((Collection) newValue);
			return;
		case 17:
			getLoopCharacteristicsGroup().clear();
			getLoopCharacteristicsGroup().addAll(
					(Collection) newValue);
			return;
		case 18:
			setLoopCharacteristics((LoopCharacteristics) newValue);
			return;
		case 19:
			setCompletionQuantity((BigInteger) newValue);
			return;
		case 20:
			setIsForCompensation((Boolean) newValue);
			return;
		case 21:
			setStartQuantity((BigInteger) newValue);
			return;
		case 22:
			setDefaultSequenceFlow((SequenceFlow) newValue);
			return;
		case 23:
			setImplementation((String) newValue);
			return;
		case 24:
			// The Boolean is auto-unboxed, so the value passed for this feature must not be null.
			setInstantiate((Boolean) newValue);
			return;
		case 25:
			setMessageRef((Message) newValue);
			return;
		case 26:
			setOperationRef((Operation) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Resets each feature: single references to null, lists to empty, and flagged attributes
		// through their unset methods so the set flag is cleared too.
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
			setAuditing((Auditing) null);
			return;
		case 7:
			setMonitoring((Monitoring) null);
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
			setIoSpecification((InputOutputSpecification) null);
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
			setLoopCharacteristics((LoopCharacteristics) null);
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
			setDefaultSequenceFlow((SequenceFlow) null);
			return;
		case 23:
			// Calls unsetImplementation rather than setting the default value, so
			// isSetImplementation becomes false.
			unsetImplementation();
			return;
		case 24:
			unsetInstantiate();
			return;
		case 25:
			setMessageRef((Message) null);
			return;
		case 26:
			setOperationRef((Operation) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// Reports whether a feature differs from its unset state: lists must be non-empty,
		// references non-null, and flagged attributes use the stored flag rather than a comparison
		// with the default.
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
			// This case and the loop characteristics case go through the getters instead of
			// reading a field directly.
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
			return isSetImplementation();
		case 24:
			return isSetInstantiate();
		case 25:
			// References have no set flag, so non-null counts as set.
			return messageRef != null;
		case 26:
			return operationRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description, without this class's attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementation: ");
		// Unset attributes print as <unset> even though their getters return the default, so a
		// fresh task ends with (implementation: <unset>, instantiate: <unset>).
		if (implementationESet)
			result.append(implementation);
		else
			result.append("<unset>");
		result.append(", instantiate: ");
		if (instantiateESet)
			result.append(instantiate);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
