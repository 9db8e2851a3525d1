/*
 * Extends the extensible element with a feature map at ID 3 that holds arbitrary extension
 * content. It sits beside the inherited documentation element (0), enclosing definitions (1) and
 * extensibility element list (2). Each reflective method repeats the superclass switch for IDs 0
 * to 2, adds a case for 3, and falls back to EMF's dynamic handling for any other ID. The feature
 * map, like the inherited list, is created on first access.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Extension Elements</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensionElementsImpl#getAny <em>Any</em>}</li>
 * </ul>
 * </p>
 */
public class ExtensionElementsImpl extends ExtensibleElementImpl implements ExtensionElements {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2010.\n\n";//$NON-NLS-1$
	
	/**
	 * The cached value of the '{@link #getAny() <em>Any</em>}' attribute list.
	 * @see #getAny()
	 */
	protected FeatureMap any;

	protected ExtensionElementsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getExtensionElements();
	}

	@Override
	public FeatureMap getAny() {
		if (any == null) {
			// The map is bound to this object and to feature ID 3, so its changes are reported as
			// changes of the any feature.
			any = new BasicFeatureMap(this, 3);
		}
		return any;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2: // extensibilityElements
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 3: // any
					// Objects contained through the feature map are detached through it, in the
					// same way as the list in case 2.
					return ((InternalEList)getAny()).basicRemove(otherEnd, msgs);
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
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibilityElements
				return getExtensibilityElements();
			case 3: // any
				return getAny();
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
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				// Setting replaces all entries: the map is cleared, then every entry of newValue,
				// which must be a Collection, is added.
				getAny().clear();
				getAny().addAll((Collection)newValue);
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
			case 3:
				getAny().clear();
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
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				// Counts as set only when the map exists and holds at least one entry.
				return any != null && !any.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: ");//$NON-NLS-1$
		// If getAny has never been called, the field is null and the output reads "(any: null)";
		// otherwise the map's own string form is appended.
		result.append(any);
		result.append(')');
		return result.toString();
	}

} //ExtensionElementsImpl
