/*
 * Backs a BPMN call choreography model object, adding to ChoreographyActivityImpl a containment
 * list of participant associations and a non-containment reference to a callable element. The
 * participant association list is created on first access and owns its members, so eInverseRemove
 * detaches them under feature ID 15, the same ID the list is built with. The called choreography
 * reference is resolved lazily when it holds a proxy, while basicGetCalledChoreographyRef returns
 * the stored value unresolved. Reflective access in eGet, eSet, eUnset and eIsSet switches on IDs
 * 0 to 16 and falls back to the eDynamic* methods for any other feature.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Call Choreography</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CallChoreographyImpl#getParticipantAssociation <em>Participant Association</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.CallChoreographyImpl#getCalledChoreographyRef <em>Called Choreography Ref</em>}</li>
 * </ul>
 * </p>
 */
public class CallChoreographyImpl extends ChoreographyActivityImpl implements CallChoreography {
	/**
	 * The Copyright.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";

	/**
	 * The cached value of the '{@link #getParticipantAssociation() <em>Participant Association</em>}' containment reference list.
	 * @see #getParticipantAssociation()
	 */
	protected EList participantAssociation = null;

	/**
	 * The cached value of the '{@link #getCalledChoreographyRef() <em>Called Choreography Ref</em>}' reference.
	 * @see #getCalledChoreographyRef()
	 */
	protected CallableElement calledChoreographyRef = null;

	/**
	 * Protected. Both of this class's own fields stay null until they are set or, for the list,
	 * first read.
	 */
	protected CallChoreographyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getCallChoreography();
	}

	@Override
	public EList getParticipantAssociation() {
		if (participantAssociation == null) {
			// Built on the first call, so the field is null until then. 15 is the feature ID used
			// for notifications and inverse removal, and as a containment list it makes each added
			// association a child of this object.
			participantAssociation = new EObjectContainmentEList(ParticipantAssociation.class, this, 15);
		}
		return participantAssociation;
	}

	@Override
	public CallableElement getCalledChoreographyRef() {
		// Resolution is attempted only for a non-null proxy; eResolveProxy returns the target
		// object, or the same proxy when it cannot be resolved.
		if (calledChoreographyRef != null && calledChoreographyRef.eIsProxy()) {
			CallableElement oldCalledChoreographyRef = calledChoreographyRef;
			// The result replaces the proxy in the field, so later calls skip resolution once it
			// has succeeded.
			calledChoreographyRef = (CallableElement)eResolveProxy((InternalEObject)calledChoreographyRef);
			// A RESOLVE notification with feature ID 16 goes out only when resolution produced a
			// different object and an adapter is listening.
			if (calledChoreographyRef != oldCalledChoreographyRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldCalledChoreographyRef, calledChoreographyRef));
			}
		}
		return calledChoreographyRef;
	}

	/**
	 * Returns the stored value without resolving it, which may be a proxy; eGet uses this when
	 * resolve is false.
	 */
	public CallableElement basicGetCalledChoreographyRef() {
		return calledChoreographyRef;
	}

	@Override
	public void setCalledChoreographyRef(CallableElement newCalledChoreographyRef) {
		// The reference does not own its target, so no inverse update is made on the old or new
		// object; only the field changes and a SET notification with ID 16 is sent.
		CallableElement oldCalledChoreographyRef = calledChoreographyRef;
		calledChoreographyRef = newCalledChoreographyRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldCalledChoreographyRef, calledChoreographyRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative featureID means the container link, which is cleared at the end.
		if (featureID >= 0) {
			// cases are the structural feature IDs of this class
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Only containment features appear here: lists drop otherEnd and single features
				// are reset to null. ID 16 has no case because the called choreography reference
				// does not own its target.
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return basicSetAuditing(null, msgs);
				case 7:
					return basicSetMonitoring(null, msgs);
				case 11:
					return ((InternalEList)getCorrelationKey()).basicRemove(otherEnd, msgs);
				case 15:
					return ((InternalEList)getParticipantAssociation()).basicRemove(otherEnd, msgs);
				// Any other ID goes to the dynamic handling.
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// IDs 1, 12 and 16 honour resolve: true goes through the resolving getter and false
		// returns the stored reference.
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
				return getCorrelationKey();
			case 12:
				if (resolve) return getInitiatingParticipantRef();
				return basicGetInitiatingParticipantRef();
			case 13:
				return getParticipantRef();
			case 14:
				return getLoopType();
			case 15:
				return getParticipantAssociation();
			case 16:
				if (resolve) return getCalledChoreographyRef();
				return basicGetCalledChoreographyRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// List features (IDs 2, 4, 8 to 11, 13 and 15) take a Collection whose elements replace
		// the list's content after a clear. Other IDs cast newValue to the feature's type, so a
		// value of the wrong type throws ClassCastException.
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
				getCorrelationKey().clear();
				getCorrelationKey().addAll((Collection)newValue);
				return;
			case 12:
				setInitiatingParticipantRef((Participant)newValue);
				return;
			case 13:
				getParticipantRef().clear();
				getParticipantRef().addAll((Collection)newValue);
				return;
			case 14:
				setLoopType((ChoreographyLoopType)newValue);
				return;
			case 15:
				// Clearing first takes the old associations out of containment before the new ones
				// are added.
				getParticipantAssociation().clear();
				getParticipantAssociation().addAll((Collection)newValue);
				return;
			case 16:
				setCalledChoreographyRef((CallableElement)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Lists are emptied, references are set to null and scalars go back to their defaults; ID
		// 14 uses unsetLoopType, so its set state is cleared too.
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
				getCorrelationKey().clear();
				return;
			case 12:
				setInitiatingParticipantRef((Participant)null);
				return;
			case 13:
				getParticipantRef().clear();
				return;
			case 14:
				unsetLoopType();
				return;
			case 15:
				getParticipantAssociation().clear();
				return;
			case 16:
				setCalledChoreographyRef((CallableElement)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// Lists count as set only when created and non-empty, so an untouched
		// participantAssociation (still null) reports false without being created. References
		// count as set when non-null, and ID 14 defers to isSetLoopType.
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
				return correlationKey != null && !correlationKey.isEmpty();
			case 12:
				return initiatingParticipantRef != null;
			case 13:
				return participantRef != null && !participantRef.isEmpty();
			case 14:
				return isSetLoopType();
			case 15:
				return participantAssociation != null && !participantAssociation.isEmpty();
			case 16:
				// Tests the stored field without resolving it, so an unresolved proxy still counts
				// as set.
				return calledChoreographyRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //CallChoreographyImpl
