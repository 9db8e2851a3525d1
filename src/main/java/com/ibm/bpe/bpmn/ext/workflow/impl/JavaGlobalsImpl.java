/*
 * Represents a Java globals extension element in an EMF workflow model. It holds a lazily created
 * containment list of ImportType children on top of the element type inherited from the base
 * extensibility element. The reflective methods map feature ID 0 to the inherited element type and
 * ID 1 to the import list, and pass any other ID to the base class's dynamic-feature handling.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityElementImpl;
import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.JavaGlobals;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class JavaGlobalsImpl extends ExtensibilityElementImpl implements
		JavaGlobals {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * 
	 * new JavaGlobalsImpl.
	 * 
	 */
	protected JavaGlobalsImpl() {
		// Nothing
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getJavaGlobals();
	}

	/**
	 * Null until getImport first runs. eIsSet treats null and empty alike, so merely reading the
	 * list never makes the feature count as set.
	 */
	protected EList import_ = null;

	@Override
	public EList getImport() {
		if (import_ == null) {
			// Uses feature ID 1 rather than 0 because ID 0 is the inherited element type. It must
			// agree with case 1 in eInverseRemove and in the reflective switches.
			import_ = new EObjectContainmentEList(ImportType.class, this,
					1);
		}
		return import_;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 1:
				return ((InternalEList) getImport()).basicRemove(otherEnd, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		// A negative ID is the link to this object's container, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * @param eFeature
	 *            the feature to get
	 * @return an object matching the specified feature
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Feature 0 reads and writes state declared in the base class, through getElementType,
			// setElementType and ELEMENT_TYPE_EDEFAULT.
			return getElementType();
		case 1:
			return getImport();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * set the value of the indicated feature.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setElementType(newValue);
			return;
		case 1:
			getImport().clear();
			// The list is cleared before anything is added, so a non-Collection value throws
			// ClassCastException with the list already empty.
			getImport().addAll((Collection) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setElementType(ELEMENT_TYPE_EDEFAULT);
			return;
		case 1:
			getImport().clear();
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return ELEMENT_TYPE_EDEFAULT == null ? elementType != null
					: !ELEMENT_TYPE_EDEFAULT.equals(elementType);
		case 1:
			// Reads the field directly, not through getImport, so the check never creates the
			// list.
			return import_ != null && !import_.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
