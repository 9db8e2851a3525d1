/*
 * Implements the terminate event definition, which adds no features of its own. Its reflective
 * eGet, eSet, eUnset and eIsSet cover only the five inherited features, IDs 0 to 4, and route each
 * ID to the inherited typed accessors. Any other ID goes to the dynamic EMF handlers.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Terminate Event Definition</b></em>'.
 */
public class TerminateEventDefinitionImpl extends EventDefinitionImpl implements
		TerminateEventDefinition {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

	protected TerminateEventDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getTerminateEventDefinition();
	}

	// The case labels below are the feature IDs of the Terminate Event Definition class.
	@Override
	public NotificationChain eInverseRemove(
			InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// Negative IDs denote the container link, so they skip the switch and clear the container
		// pointer below.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// Only the two inherited containment lists, IDs 2 and 4, can own children, so
					// they are the only IDs removed here.
					return ((InternalEList) getExtensibilityElements())
							.basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList) getDocumentation()).basicRemove(
							otherEnd, msgs);
				default:
					// Every other non-negative ID is handled by the dynamic inverse-remove logic.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass,
							msgs);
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
				// resolve chooses between loading a proxy (getEnclosingDefinitions) and returning
				// the stored reference as is.
				if (resolve)
					return getEnclosingDefinitions();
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
				setDocumentationElement((Element) newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions) newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				// The existing list is cleared and refilled in place rather than replaced, so
				// newValue must be a Collection.
				getExtensibilityElements().addAll((Collection) newValue);
				return;
			case 3:
				setId((String) newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection) newValue);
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
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With a null default, any non-null element counts as set; otherwise the element
				// must differ by equals.
				return DOCUMENTATION_ELEMENT_EDEFAULT == null
						? documentationElement != null
						: !DOCUMENTATION_ELEMENT_EDEFAULT
								.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				// An absent list and an empty list both report as not set.
				return extensibilityElements != null
						&& !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null
						? id != null
						: !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //TerminateEventDefinitionImpl
