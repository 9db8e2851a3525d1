/*
 * Abstract base for BPMN event definition model objects that adds no attributes of its own. It
 * binds the object to the EventDefinition metaclass. It also routes reflective eGet, eSet, eUnset
 * and eIsSet calls for the five inherited features, IDs 0 to 4, to their typed accessors. Any
 * other ID falls through to EMF's dynamic feature handling.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Event Definition</b></em>'.
 */
public abstract class EventDefinitionImpl extends RootElementImpl implements EventDefinition {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	protected EventDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getEventDefinition();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID means this object is leaving its container, so only the container link is
		// cleared; for the two lists, basicRemove drops otherEnd without a further inverse
		// callback.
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

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve false the stored reference is returned as is, so a proxy stays
				// unresolved.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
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
				// Setting a list replaces its contents: it is cleared first, then every element of
				// newValue, which must be a Collection, is added.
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
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting writes the default constants back through the setters; lists are
				// simply cleared.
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
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The test works for a null or non-null default: with a null default, set means
				// non-null; otherwise it means not equal to the default.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// An absent or empty list counts as unset, so clearing a list has the same effect
				// as unsetting it.
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //EventDefinitionImpl
