package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * ParamSet type
 */
public class ParamSetTypeImpl extends EObjectImpl implements ParamSetType {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; 

	/**
	 * ParamSet parameters
	 */
	protected EList param = null;


	/**
	 * Default constructor
	 */
	protected ParamSetTypeImpl() {
		super();
	}

	/**
	 * Get the static class for this class.
	 */
	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getParamSetType();
	}

	/**
	 * ParamSet parameters
	 */
	public EList getParam() {
		if (param == null) {
			// The list is created lazily on first access, so param can stay null until then. Being
			// a containment list, adding a ParamType makes this object its container. The 0 is
			// this feature's ID and must match the ID handled in the switches below.
			param = new EObjectContainmentEList(ParamType.class, this, 0);
		}
		return param;
	}


	/**
	 * Handle inverse remove notification for this object.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features. A negative ID means the other
		// end is this object's container, so only the container link is cleared.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// basicRemove drops the child without calling back into it, which keeps the
					// two ends from bouncing inverse calls between each other.
					return ((InternalEList)getParam()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Return the feature attribute/value pair for this object.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getParam();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Set the feature attribute/value pair for this object.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// This replaces the whole contents. newValue must be a Collection of ParamType. A
				// null or wrong-typed value fails only after the list has already been cleared.
				getParam().clear();
				getParam().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unset the attribute/value pair for this object.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getParam().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Test if an attribute/value pair is set for this object.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// This reads the field rather than getParam() so that asking does not create the
				// list. An empty list counts as unset.
				return param != null && !param.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

}
