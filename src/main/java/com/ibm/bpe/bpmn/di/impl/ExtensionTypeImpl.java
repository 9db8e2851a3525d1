/*
 * Holds the arbitrary foreign-namespace content of an extension element in one lazily created
 * feature map, and exposes it through the reflective feature switches, where case 0 is the any
 * feature.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The extension element of a diagram element: any elements of other namespaces.
 */
public class ExtensionTypeImpl extends EObjectImpl implements ExtensionType {
	protected FeatureMap any = null;

	protected ExtensionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DiPackage.eINSTANCE.getExtensionType();
	}

	public FeatureMap getAny() {
		if (any == null) {
			// Created on first access and bound to this object and feature ID 0, so an extension
			// element that is never filled gets no map.
			any = new BasicFeatureMap(this, 0);
		}
		return any;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// When a child held in the feature map is detached from this object, it is
					// removed from the map.
					return ((InternalEList)getAny()).basicRemove(otherEnd, msgs);
			}
		}
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getAny();
		}
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Replaces the whole content: the map is cleared, then filled from newValue, which
				// must be a Collection.
				getAny().clear();
				getAny().addAll((Collection)newValue);
				return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getAny().clear();
				return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field directly, so a query never creates the map; an absent or empty
				// map counts as unset.
				return any != null && !any.isEmpty();
		}
		return super.eIsSet(eFeature);
	}

} //ExtensionTypeImpl
