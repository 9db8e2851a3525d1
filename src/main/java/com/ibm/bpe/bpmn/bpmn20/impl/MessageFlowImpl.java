/*
 * Holds a name attribute and three references, to a source element, a target element and a
 * message, layered over the base element's five features. The reference getters resolve proxies
 * lazily and cache the result. The setters raise SET notifications numbered by feature, 5 to 8.
 * The reflective methods dispatch on those same numbers. Two mapping methods line up the name,
 * feature 5 here, with feature 0 of ElementWithName, so code working through that interface
 * reaches the same field.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class MessageFlowImpl extends BaseElementImpl implements MessageFlow { 

	public static final String COPYRIGHT =
    "\n" +
    "\n" +
    "(C) Copyright IBM Corporation 2010.\n" +
    "\n";

	/**
	 * Because the default is null, eIsSet reports the name as set for any non-null value.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * The source, target and message references may hold proxies until their typed getters resolve
	 * them.
	 */
	protected BaseElement sourceRef = null;

	protected BaseElement targetRef = null;

	protected Message messageRef = null;

	protected MessageFlowImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getMessageFlow();
	}

	public String getName() {
		return name;
	}

	/**
	 * The name is a plain attribute with no proxy handling, and its notification uses feature 5,
	 * the number eGet and eSet use for it.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	public BaseElement getSourceRef() {
		// Uses the same lazy resolution as the other references: the resolved object replaces the
		// field, and a RESOLVE event for feature 6 fires only on change.
		if (sourceRef != null && sourceRef.eIsProxy()) {
			BaseElement oldSourceRef = sourceRef;
			sourceRef = (BaseElement)eResolveProxy((InternalEObject)sourceRef);
			if (sourceRef != oldSourceRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldSourceRef, sourceRef));
			}}
		return sourceRef;
	}

	public BaseElement basicGetSourceRef() {
		return sourceRef;
	}

	public void setSourceRef(BaseElement newSourceRef) {
		BaseElement oldSourceRef = sourceRef;
		sourceRef = newSourceRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSourceRef, sourceRef));
	}

	public BaseElement getTargetRef() {
		// Feature 7, resolved the same way as the source reference.
		if (targetRef != null && targetRef.eIsProxy()) {
			BaseElement oldTargetRef = targetRef;
			targetRef = (BaseElement)eResolveProxy((InternalEObject)targetRef);
			if (targetRef != oldTargetRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTargetRef, targetRef));
			}}
		return targetRef;
	}

	public BaseElement basicGetTargetRef() {
		return targetRef;
	}

	public void setTargetRef(BaseElement newTargetRef) {
		BaseElement oldTargetRef = targetRef;
		targetRef = newTargetRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTargetRef, targetRef));
	}

	public Message getMessageRef() {
		// Feature 8, resolved the same way as the source reference.
		if (messageRef != null && messageRef.eIsProxy()) {
			Message oldMessageRef = messageRef;
			messageRef = (Message)eResolveProxy((InternalEObject)messageRef);
			if (messageRef != oldMessageRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldMessageRef, messageRef));
			}}
		return messageRef;
	}

	public Message basicGetMessageRef() {
		return messageRef;
	}

	public void setMessageRef(Message newMessageRef) {
		Message oldMessageRef = messageRef;
		messageRef = newMessageRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMessageRef, messageRef));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Only the inherited containment lists 2 and 4 can have members detached here. Any other
		// feature goes to dynamic handling, and a negative ID clears the container link.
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
	 * Cases 6 to 8 honour the resolve flag. The name in case 5 has no proxy form and is returned
	 * directly.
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
				if (resolve) return getSourceRef();
				return basicGetSourceRef();
			case 7:
				if (resolve) return getTargetRef();
				return basicGetTargetRef();
			case 8:
				if (resolve) return getMessageRef();
				return basicGetMessageRef();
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
			// List features are cleared and refilled from newValue, which must be a Collection.
			// Every other feature goes through its typed setter, so notifications still fire.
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
				setSourceRef((BaseElement)newValue);
				return;
			case 7:
				setTargetRef((BaseElement)newValue);
				return;
			case 8:
				setMessageRef((Message)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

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
			// The name returns to NAME_EDEFAULT, which is null, and the references return to null,
			// so eIsSet afterwards reports them all unset.
			case 5:
				setName(NAME_EDEFAULT);
				return;
			case 6:
				setSourceRef((BaseElement)null);
				return;
			case 7:
				setTargetRef((BaseElement)null);
				return;
			case 8:
				setMessageRef((Message)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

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
				// Since NAME_EDEFAULT is null, only the first branch runs, so "set" simply means
				// non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return sourceRef != null;
			case 7:
				return targetRef != null;
			case 8:
				return messageRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Translates this class's feature number into ElementWithName's numbering. Feature 5, the
	 * name, becomes 0, and any other number has no counterpart there and yields -1. Other base
	 * classes are left to the superclass.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the method above. For example, ElementWithName feature 0 maps to 5, so a
	 * reflective call or notification addressed through that interface lands on the name field.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	public String toString() {
		// A proxy has no loaded state, so only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		// Appends the name, so an object named Order prints its base text followed by " (name:
		// Order)", and a null name prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
