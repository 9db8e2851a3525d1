/*
 * Gives a BPMN element a lazily created list of contained extensibility elements and routes EMF's
 * reflective get, set, unset, isSet and inverse-remove calls by feature ID. IDs 0 and 1 reach the
 * documentation element and the enclosing definitions held by the superclass, and ID 2 reaches the
 * list. Any other ID falls through to EMF's dynamic handling. The list is built on first access,
 * so the reflective checks read the field directly to avoid creating it.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Extensible Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensibleElementImpl#getExtensibilityElements <em>Extensibility Elements</em>}</li>
 * </ul>
 * </p>
 */
public class ExtensibleElementImpl extends BPMNElementImpl implements ExtensibleElement {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2010.\n\n";//$NON-NLS-1$
	
	/**
	 * The cached value of the '{@link #getExtensibilityElements() <em>Extensibility Elements</em>}' containment reference list.
	 * @see #getExtensibilityElements()
	 */
	protected EList extensibilityElements = null;

	protected ExtensibleElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getExtensibleElement();
	}

	@Override
	public EList getExtensibilityElements() {
		if (extensibilityElements == null) {
			// The containment list records this object as the container of each added element
			// under feature ID 2, which is why eInverseRemove handles case 2 by removing from this
			// same list.
			extensibilityElements = new EObjectContainmentEList(ExtensibilityElement.class, this, 2);
		}
		return extensibilityElements;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features whose opposite end is being
		// removed; a negative ID means the link to the container is being cut, so the container
		// pointer is cleared instead.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibilityElements
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				return getDocumentationElement();
			case 1: // enclosingDefinitions
				// With resolve false the raw stored reference is returned, which may still be a
				// proxy.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibilityElements
				return getExtensibilityElements();
		}
		return eDynamicGet(eFeature, resolve);
	}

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
				// Replacing the list clears it and then adds every element of newValue, which must
				// be a Collection; the added elements become children of this object.
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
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
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// A list that was never created and an empty list both count as unset, so this
				// check never allocates the list.
				return extensibilityElements != null && !extensibilityElements.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //ExtensibleElementImpl
