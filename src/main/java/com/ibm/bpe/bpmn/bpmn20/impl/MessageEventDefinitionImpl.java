/*
 * Models a message event definition as an EMF object holding two cross-references, a message and
 * an operation, alongside the inherited identity and documentation features. Either reference may
 * hold a proxy, which its getter resolves on first read and stores back, while the basicGet
 * variants return the stored value untouched. The reflective switches number the features 0 to 6,
 * with 5 and 6 for the two references, and those same numbers are used as the feature IDs in the
 * notifications the accessors send, so the two must change together.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Operation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public class MessageEventDefinitionImpl extends EventDefinitionImpl implements MessageEventDefinition {


	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010.\n" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	
	/**
	 * Either null, a resolved message, or a proxy that has not yet been resolved; getMessageRef
	 * replaces a proxy with its target.
	 */
	protected Message messageRef = null;

	
	/**
	 * Holds the operation reference in the same way, resolved lazily by getOperationRef.
	 */
	protected Operation operationRef = null;

	
	protected MessageEventDefinitionImpl() {
		super();
	}

	
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getMessageEventDefinition();
	}

	
	/**
	 * Resolves lazily: only a non-null proxy is resolved, and a RESOLVE notification for feature 5
	 * is sent only if resolution yielded a different object, so a proxy that cannot be resolved
	 * stays in place silently.
	 */
	public Message getMessageRef() {
		if (messageRef != null && messageRef.eIsProxy()) {
			Message oldMessageRef = messageRef;
			messageRef = (Message)eResolveProxy((InternalEObject)messageRef);
			if (messageRef != oldMessageRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldMessageRef, messageRef));
			}
		}
		return messageRef;
	}

	
	/**
	 * Returns the stored value without resolving, for callers such as eGet with resolve false that
	 * must not trigger loading.
	 */
	public Message basicGetMessageRef() {
		return messageRef;
	}

	
	/**
	 * Sends a SET notification carrying the old and new values even when they are the same object;
	 * null clears the reference.
	 */
	public void setMessageRef(Message newMessageRef) {
		Message oldMessageRef = messageRef;
		messageRef = newMessageRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMessageRef, messageRef));
	}

	
	/**
	 * Same lazy resolution as getMessageRef, reporting feature 6.
	 */
	public Operation getOperationRef() {
		if (operationRef != null && operationRef.eIsProxy()) {
			Operation oldOperationRef = operationRef;
			operationRef = (Operation)eResolveProxy((InternalEObject)operationRef);
			if (operationRef != oldOperationRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldOperationRef, operationRef));
			}
		}
		return operationRef;
	}

	
	public Operation basicGetOperationRef() {
		return operationRef;
	}

	
	/**
	 * Stores the operation directly, with no inverse side to update, and notifies feature 6.
	 */
	public void setOperationRef(Operation newOperationRef) {
		Operation oldOperationRef = operationRef;
		operationRef = newOperationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOperationRef, operationRef));
	}

	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// Only the two inherited lists have inverse cases here; the message and operation
			// references fall to the dynamic path.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative feature ID means this object is leaving its container.
		return eBasicSetContainer(null, featureID, msgs);
	}

	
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
				// Resolving or not follows the caller's flag, matching the getter and basicGet
				// pair.
				if (resolve) return getMessageRef();
				return basicGetMessageRef();
			case 6:
				if (resolve) return getOperationRef();
				return basicGetOperationRef();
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
				setMessageRef((Message)newValue);
				return;
			case 6:
				setOperationRef((Operation)newValue);
				return;
		}
		// Features outside 0 to 6 are written to the dynamic store.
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
			case 5:
				// Unsetting a reference is the same as setting it to null, so it also sends a SET
				// notification.
				setMessageRef((Message)null);
				return;
			case 6:
				setOperationRef((Operation)null);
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
				// Reads the field directly, so an unresolved proxy still counts as set and
				// checking does not resolve it.
				return messageRef != null;
			case 6:
				return operationRef != null;
		}
		// Features outside 0 to 6 are checked in the dynamic store.
		return eDynamicIsSet(eFeature);
	}

} //MessageEventDefinitionImpl
