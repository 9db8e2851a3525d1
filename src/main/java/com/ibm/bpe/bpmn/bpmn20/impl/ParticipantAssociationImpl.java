/*
 * Model object that links an inner and an outer participant through two one-way references, on top
 * of the base-element features it inherits. Each reference is cached in a field that may hold an
 * unresolved proxy: the public getter resolves it on demand and announces the swap, while the
 * basicGet variant returns the raw field. The reflective eGet, eSet, eUnset and eIsSet map indices
 * 0 to 4 to inherited members and 5 and 6 to the two references. Any other index goes to the
 * dynamic handlers. Notifications use the same IDs 5 and 6, so the numbers in the accessors and
 * switches must match.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;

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
 * An implementation of the model object '<em><b>Participant Association</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getDocumentationElement <em>Documentation Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getEnclosingDefinitions <em>Enclosing Definitions</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getInnerParticipantRef <em>Inner Participant Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ParticipantAssociationImpl#getOuterParticipantRef <em>Outer Participant Ref</em>}</li>
 * </ul>
 * </p>
 */
public class ParticipantAssociationImpl extends BaseElementImpl implements ParticipantAssociation {
	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getInnerParticipantRef() <em>Inner Participant Ref</em>}' reference.
	 * @see #getInnerParticipantRef()
	 */
	protected Participant innerParticipantRef = null;

	/**
	 * The cached value of the '{@link #getOuterParticipantRef() <em>Outer Participant Ref</em>}' reference.
	 * @see #getOuterParticipantRef()
	 */
	protected Participant outerParticipantRef = null;

	protected ParticipantAssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Metaclass from the package singleton, used to turn features into the 0 to 6 indices
		// handled below.
		return Bpmn20Package.eINSTANCE.getParticipantAssociation();
	}

	@Override
	public Participant getInnerParticipantRef() {
		// Resolution only runs for a non-null proxy; null or an already loaded object is returned
		// untouched.
		if (innerParticipantRef != null && innerParticipantRef.eIsProxy()) {
			Participant oldInnerParticipantRef = innerParticipantRef;
			// The field is overwritten with the result, so later calls skip resolution; if the
			// proxy cannot be resolved, eResolveProxy returns the same proxy and no notification
			// follows.
			innerParticipantRef = (Participant) eResolveProxy((InternalEObject) innerParticipantRef);
			if (innerParticipantRef != oldInnerParticipantRef) {
				// RESOLVE is sent only when the object actually changed and an adapter is
				// listening, carrying the old proxy and the new target under ID 5.
				if (eNotificationRequired()) {
					// 5 is the feature ID of innerParticipantRef
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5, oldInnerParticipantRef,
							innerParticipantRef));
				}
			}
		}
		return innerParticipantRef;
	}

	/**
	 * Raw field without resolution, possibly a proxy; eGet uses it when resolve is false.
	 */
	public Participant basicGetInnerParticipantRef() {
		return innerParticipantRef;
	}

	@Override
	public void setInnerParticipantRef(Participant newInnerParticipantRef) {
		// The old value is captured before assignment so the SET notification can report both
		// values. It is sent even when old and new are the same, and nothing on the participant's
		// side is updated.
		Participant oldInnerParticipantRef = innerParticipantRef;
		innerParticipantRef = newInnerParticipantRef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldInnerParticipantRef,
					innerParticipantRef));
		}
	}

	@Override
	public Participant getOuterParticipantRef() {
		// Same resolve-and-notify flow as the inner reference, under ID 6.
		if (outerParticipantRef != null && outerParticipantRef.eIsProxy()) {
			Participant oldOuterParticipantRef = outerParticipantRef;
			outerParticipantRef = (Participant) eResolveProxy((InternalEObject) outerParticipantRef);
			if (outerParticipantRef != oldOuterParticipantRef) {
				if (eNotificationRequired()) {
					// 6 is the feature ID of outerParticipantRef
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							6, oldOuterParticipantRef,
							outerParticipantRef));
				}
			}
		}
		return outerParticipantRef;
	}

	/**
	 * Raw outer field, possibly a proxy, returned without resolving.
	 */
	public Participant basicGetOuterParticipantRef() {
		return outerParticipantRef;
	}

	@Override
	public void setOuterParticipantRef(Participant newOuterParticipantRef) {
		// Same capture-assign-notify order as setInnerParticipantRef, under ID 6.
		Participant oldOuterParticipantRef = outerParticipantRef;
		outerParticipantRef = newOuterParticipantRef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldOuterParticipantRef,
					outerParticipantRef));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// Only the containment lists 2 and 4 need inverse handling; the participant references are
		// one-way, as their setters show, so 5 and 6 fall to the dynamic handler.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2:
				return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID means this object is leaving its container, so the container link is
		// cleared and the chain returned.
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		case 1:
			if (resolve) {
				return getEnclosingDefinitions();
			}
			return basicGetEnclosingDefinitions();
		case 2:
			return getExtensibilityElements();
		case 3:
			return getId();
		case 4:
			return getDocumentation();
		case 5:
			// The resolve flag picks between the resolving getter and the raw field, e.g. resolve
			// false on a stored proxy returns the proxy itself.
			if (resolve) {
				return getInnerParticipantRef();
			}
			return basicGetInnerParticipantRef();
		case 6:
			if (resolve) {
				return getOuterParticipantRef();
			}
			return basicGetOuterParticipantRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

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
			// Lists are replaced by clearing and then adding all of newValue, which must be a
			// non-null Collection.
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
			setInnerParticipantRef((Participant) newValue);
			return;
		case 6:
			setOuterParticipantRef((Participant) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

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
			// Unsetting a participant reference goes through the setter with null, so listeners
			// get a SET notice with a null new value.
			setInnerParticipantRef((Participant) null);
			return;
		case 6:
			setOuterParticipantRef((Participant) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// The null test on the default picks a comparison that cannot throw.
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
			// The field is tested directly, so an unresolved proxy counts as set and no resolution
			// is triggered.
			return innerParticipantRef != null;
		case 6:
			return outerParticipantRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

} // ParticipantAssociationImpl
