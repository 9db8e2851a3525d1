/*
 * Wraps a single containment list of Mapping children in an EMF model object. The list is created
 * on first access and registered under feature ID 0. The reflective methods and eInverseRemove use
 * that ID to reach the list, and other IDs go to the base class's dynamic handling.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class MappingsImpl extends EObjectImpl implements Mappings {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * 
	 * new MappingsImpl.
	 * 
	 */
	protected MappingsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WorkflowPackage.eINSTANCE.getMappings();
	}

	/**
	 * Null until getMapping runs, so eIsSet is false both before first access and after the list
	 * has been emptied.
	 */
	protected EList mapping = null;

	@Override
	public EList getMapping() {
		if (mapping == null) {
			// Children added here get this object as their container. ID 0 must match case 0 in
			// eInverseRemove, so that moving a child elsewhere removes it from this list.
			mapping = new EObjectContainmentEList(Mapping.class, this,
					0);
		}
		return mapping;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
				return ((InternalEList) getMapping()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		// Negative IDs denote the link to this object's own container, which is cleared.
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
			return getMapping();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * set the value of the indicated feature
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// Replacing the list clears it first, so a non-Collection value then fails with
			// ClassCastException and leaves the list empty.
			getMapping().clear();
			getMapping().addAll((Collection) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			getMapping().clear();
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return mapping != null && !mapping.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

}
