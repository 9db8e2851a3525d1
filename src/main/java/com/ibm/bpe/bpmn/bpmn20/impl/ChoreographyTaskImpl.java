/*
 * Implements the Choreography Task model object on top of its choreography-activity superclass,
 * adding one feature: messageFlowRef, a list of references to MessageFlow objects, numbered 15.
 * The reflective methods switch on the same derived feature numbers, 0 to 14 inherited and 15 new,
 * and forward to the typed accessors. Anything they do not handle goes to the eDynamic methods.
 * The reference list is built lazily on first access, and eIsSet reads its field directly so a
 * query does not build it.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Participant;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Choreography Task</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ChoreographyTaskImpl#getMessageFlowRef <em>Message Flow Ref</em>}</li>
 * </ul>
 */
public class ChoreographyTaskImpl extends ChoreographyActivityImpl implements ChoreographyTask {
	public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Northwind Labs 2010.\n" + "\n";

	/**
	 * The cached value of the '{@link #getMessageFlowRef() <em>Message Flow Ref</em>}' reference list.
	 * @see #getMessageFlowRef()
	 */
	protected EList messageFlowRef = null;

	protected ChoreographyTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the Choreography Task metaclass from the package singleton; the reflective
		// switches below number features against it.
		return Bpmn20Package.eINSTANCE.getChoreographyTask();
	}

	@Override
	public EList getMessageFlowRef() {
		if (messageFlowRef == null) {
			// Created on first use as a non-containment list that resolves proxies when elements
			// are read and rejects elements that are not MessageFlow. It reports changes under
			// feature ID 15, which must match case 15 in the switches below.
			this.messageFlowRef = new EObjectResolvingEList(MessageFlow.class, this, 15);
		}
		return messageFlowRef;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative featureID is the container side in EMF and is handled at the bottom by
		// clearing the container link.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Only features that own their values have cases: lists use basicRemove, while
				// single-valued auditing and monitoring are cleared with basicSet(null, msgs).
				// messageFlowRef only refers to objects, so ID 15 falls through to
				// eDynamicInverseRemove like any other unlisted ID.
				case 2 :
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4 :
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6 :
					// Adds the change to msgs instead of sending it, so the caller can dispatch
					// the whole chain at once.
					return basicSetAuditing(null, msgs);
				case 7 :
					return basicSetMonitoring(null, msgs);
				case 11 :
					return ((InternalEList)getCorrelationKey()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		// Reached only for negative IDs; detaches this task from its container.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getDocumentationElement();
			case 1 :
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2 :
				return getExtensibilityElements();
			case 3 :
				return getId();
			case 4 :
				return getDocumentation();
			case 5 :
				return getName();
			case 6 :
				return getAuditing();
			case 7 :
				return getMonitoring();
			case 8 :
				return getCategoryValueRef();
			case 9 :
				return getIncoming();
			case 10 :
				return getOutgoing();
			case 11 :
				return getCorrelationKey();
			case 12 :
				// With resolve false, the stored reference is returned as is, possibly as an
				// unresolved proxy.
				if (resolve) return getInitiatingParticipantRef();
				return basicGetInitiatingParticipantRef();
			case 13 :
				return getParticipantRef();
			case 14 :
				return getLoopType();
			case 15 :
				return getMessageFlowRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setDocumentationElement((Element)newValue);
				return;
			case 1 :
				setEnclosingDefinitions((Definitions)newValue);
				return;
			// Many-valued features are replaced: cleared first, then filled from newValue, which
			// must be a Collection.
			case 2 :
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3 :
				setId((String)newValue);
				return;
			case 4 :
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5 :
				setName((String)newValue);
				return;
			case 6 :
				// Assigned through the setter; newValue must be an Auditing or null for the cast
				// to succeed.
				setAuditing((Auditing)newValue);
				return;
			case 7 :
				setMonitoring((Monitoring)newValue);
				return;
			case 8 :
				getCategoryValueRef().clear();
				getCategoryValueRef().addAll((Collection)newValue);
				return;
			case 9 :
				getIncoming().clear();
				getIncoming().addAll((Collection)newValue);
				return;
			case 10 :
				getOutgoing().clear();
				getOutgoing().addAll((Collection)newValue);
				return;
			case 11 :
				getCorrelationKey().clear();
				getCorrelationKey().addAll((Collection)newValue);
				return;
			case 12 :
				// newValue must be a Participant or null.
				setInitiatingParticipantRef((Participant)newValue);
				return;
			case 13 :
				getParticipantRef().clear();
				getParticipantRef().addAll((Collection)newValue);
				return;
			case 14 :
				// newValue must be a ChoreographyLoopType.
				setLoopType((ChoreographyLoopType)newValue);
				return;
			case 15 :
				getMessageFlowRef().clear();
				getMessageFlowRef().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1 :
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2 :
				getExtensibilityElements().clear();
				return;
			case 3 :
				setId(ID_EDEFAULT);
				return;
			case 4 :
				getDocumentation().clear();
				return;
			case 5 :
				setName(NAME_EDEFAULT);
				return;
			case 6 :
				// A single contained value is cleared by setting it to null through its setter.
				setAuditing((Auditing)null);
				return;
			case 7 :
				setMonitoring((Monitoring)null);
				return;
			case 8 :
				getCategoryValueRef().clear();
				return;
			case 9 :
				getIncoming().clear();
				return;
			case 10 :
				getOutgoing().clear();
				return;
			case 11 :
				getCorrelationKey().clear();
				return;
			case 12 :
				setInitiatingParticipantRef((Participant)null);
				return;
			case 13 :
				getParticipantRef().clear();
				return;
			case 14 :
				// loopType is unsettable: unsetLoopType resets it so that isSetLoopType, read by
				// case 14 of eIsSet, reports false.
				unsetLoopType();
				return;
			case 15 :
				getMessageFlowRef().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				// When the default is null, set means non-null; otherwise set means not equal to
				// the default.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1 :
				return enclosingDefinitions != null;
			case 2 :
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3 :
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4 :
				return documentation != null && !documentation.isEmpty();
			case 5 :
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6 :
				// Single references count as set when non-null.
				return auditing != null;
			case 7 :
				return monitoring != null;
			case 8 :
				return categoryValueRef != null && !categoryValueRef.isEmpty();
			case 9 :
				return incoming != null && !incoming.isEmpty();
			case 10 :
				return outgoing != null && !outgoing.isEmpty();
			case 11 :
				return correlationKey != null && !correlationKey.isEmpty();
			case 12 :
				return initiatingParticipantRef != null;
			case 13 :
				return participantRef != null && !participantRef.isEmpty();
			case 14 :
				return isSetLoopType();
			case 15 :
				// Read from the field, so the query does not create the list; a created but empty
				// list counts as unset.
				return messageFlowRef != null && !messageFlowRef.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //ChoreographyTaskImpl
