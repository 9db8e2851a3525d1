/*
 * Stores two message flow references, an inner one and an outer one, on top of the base element's
 * five features. The typed getters resolve a proxy the first time it is read and keep the resolved
 * object. The basic getters return the stored value as it is. The reflective eGet, eSet, eUnset
 * and eIsSet methods dispatch on a feature number: 0 to 4 are the inherited features and 5 and 6
 * are the two references. The notifications use the same two numbers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class MessageFlowAssociationImpl extends BaseElementImpl implements MessageFlowAssociation {

	public static final String COPYRIGHT =
    "\n" +
    "\n" +
    "(C) Copyright IBM Corporation 2010.\n" +
    "\n";
	
	/**
	 * Backs feature 5 and may hold an unresolved proxy until getInnerMessageFlowRef resolves it.
	 */
	protected MessageFlow innerMessageFlowRef = null;

	/**
	 * Backs feature 6 and is handled exactly like the inner reference.
	 */
	protected MessageFlow outerMessageFlowRef = null;

	protected MessageFlowAssociationImpl() {
		super();
	}

	/**
	 * The package singleton supplies this class's metadata, which the reflective feature numbers
	 * are based on.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getMessageFlowAssociation();
	}

	public MessageFlow getInnerMessageFlowRef() {
		// Resolution runs only when the stored object is a proxy. The resolved object replaces the
		// field, so later calls skip this step. A RESOLVE notification fires only when resolution
		// produced a different object.
		if (innerMessageFlowRef != null && innerMessageFlowRef.eIsProxy()) {
			MessageFlow oldInnerMessageFlowRef = innerMessageFlowRef;
			innerMessageFlowRef = (MessageFlow)eResolveProxy((InternalEObject)innerMessageFlowRef);
			if (innerMessageFlowRef != oldInnerMessageFlowRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldInnerMessageFlowRef, innerMessageFlowRef));
			}}
		return innerMessageFlowRef;
	}

	/**
	 * Returns the stored value without resolving it, so it may be a proxy; eGet calls this when
	 * resolve is false.
	 */
	public MessageFlow basicGetInnerMessageFlowRef() {
		return innerMessageFlowRef;
	}

	public void setInnerMessageFlowRef(MessageFlow newInnerMessageFlowRef) {
		MessageFlow oldInnerMessageFlowRef = innerMessageFlowRef;
		innerMessageFlowRef = newInnerMessageFlowRef;
		// The SET notification carries the old and new values and fires whenever listeners need
		// it, even if the value did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldInnerMessageFlowRef, innerMessageFlowRef));
	}

	public MessageFlow getOuterMessageFlowRef() {
		if (outerMessageFlowRef != null && outerMessageFlowRef.eIsProxy()) {
			MessageFlow oldOuterMessageFlowRef = outerMessageFlowRef;
			outerMessageFlowRef = (MessageFlow)eResolveProxy((InternalEObject)outerMessageFlowRef);
			if (outerMessageFlowRef != oldOuterMessageFlowRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldOuterMessageFlowRef, outerMessageFlowRef));
			}}
		return outerMessageFlowRef;
	}

	public MessageFlow basicGetOuterMessageFlowRef() {
		return outerMessageFlowRef;
	}

	public void setOuterMessageFlowRef(MessageFlow newOuterMessageFlowRef) {
		MessageFlow oldOuterMessageFlowRef = outerMessageFlowRef;
		outerMessageFlowRef = newOuterMessageFlowRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOuterMessageFlowRef, outerMessageFlowRef));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's features, and only the inherited lists 2
		// and 4 can have members detached here. A negative ID stands for the container link, which
		// is cleared by setting the container to null.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * The resolve flag chooses between the resolving getters and the basic ones for reference
	 * features 1, 5 and 6. Unknown features fall through to dynamic lookup.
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
				if (resolve) return getInnerMessageFlowRef();
				return basicGetInnerMessageFlowRef();
			case 6:
				if (resolve) return getOuterMessageFlowRef();
				return basicGetOuterMessageFlowRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				// List features are replaced wholesale: the list is emptied, then refilled from
				// newValue, which must be a Collection.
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
				setInnerMessageFlowRef((MessageFlow)newValue);
				return;
			case 6:
				setOuterMessageFlowRef((MessageFlow)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Each feature goes back to its default: the declared constant for attributes,
				// null for references and an empty list for collections.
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
				setInnerMessageFlowRef((MessageFlow)null);
				return;
			case 6:
				setOuterMessageFlowRef((MessageFlow)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Matching what eUnset produces, attributes count as set when they differ from
				// their default, lists when non-empty and references when non-null.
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
				return innerMessageFlowRef != null;
			case 6:
				return outerMessageFlowRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

}
