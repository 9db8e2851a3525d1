/*
 * Holds a BPMN signal event definition as an EMF model object whose own state is one
 * non-containment reference to a Signal, feature ID 5, alongside the features with IDs 0 to 4. The
 * typed getter resolves a proxy when the reference is read, and the setter notifies listeners. The
 * reflective eGet, eSet, eUnset and eIsSet map derived feature IDs to these accessors or to the
 * inherited ones, and pass unmatched IDs to the dynamic fallbacks.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;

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
 * An implementation of the model object '<em><b>Signal Event Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.SignalEventDefinitionImpl#getSignalRef <em>Signal Ref</em>}</li>
 * </ul>
 * </p>
 */
public class SignalEventDefinitionImpl extends EventDefinitionImpl implements SignalEventDefinition {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getSignalRef() <em>Signal Ref</em>}' reference.
	 * @see #getSignalRef()
	 */
	protected Signal signalRef = null;

	protected SignalEventDefinitionImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getSignalEventDefinition();
	}

	/**
	 * Replaces a proxy with its resolved object in the field on the first read, so later reads
	 * skip resolution. Listeners get a RESOLVE notification only when a different instance came
	 * back.
	 */
	public Signal getSignalRef() {
		if (signalRef != null && signalRef.eIsProxy()) {
			Signal oldSignalRef = signalRef;
			signalRef = (Signal)eResolveProxy((InternalEObject)oldSignalRef);
			if (signalRef != oldSignalRef) {
				// 5 is the signalRef feature ID
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldSignalRef, signalRef));
			}
		}
		return signalRef;
	}

	/**
	 * Returns the stored reference unresolved, so it may still be a proxy. eGet uses this path
	 * when resolve is false.
	 */
	public Signal basicGetSignalRef() {
		return signalRef;
	}

	/**
	 * Null is allowed and is what eUnset stores. No set flag is kept, so eIsSet reduces to a null
	 * check.
	 */
	public void setSignalRef(Signal newSignalRef) {
		Signal oldSignalRef = signalRef;
		signalRef = newSignalRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSignalRef, signalRef));
	}

	/**
	 * Only the extensibility and documentation lists, IDs 2 and 4, are handled as containment
	 * features here. A negative featureID means this object's own container link is being dropped.
	 */
	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// Switch on the derived feature ID
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * For IDs 1 and 5, resolve=false returns the stored value, which may still be a proxy.
	 */
	@Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Switch on the derived feature ID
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
				if (resolve) return getSignalRef();
				return basicGetSignalRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Lists 2 and 4 are replaced by clearing them and then adding all of newValue, which must be a
	 * Collection.
	 */
	@Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Switch on the derived feature ID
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
				setSignalRef((Signal)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Attributes return to their defaults, references are set to null and lists are emptied.
	 */
	@Override
  public void eUnset(EStructuralFeature eFeature) {
		// Switch on the derived feature ID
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
				setSignalRef((Signal)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
  public boolean eIsSet(EStructuralFeature eFeature) {
		// Switch on the derived feature ID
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
				// Only null is tested, so an unresolved proxy counts as set, and nothing is
				// resolved here.
				return signalRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //SignalEventDefinitionImpl
