/*
 * Holds an ordered list of row objects as one containment feature with ID 0. getRow creates the
 * list on first use, and the reflective eGet, eSet, eUnset, eIsSet and eInverseRemove route ID 0
 * to that list. Every other ID falls back to dynamic handling.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TData;
import com.ibm.bpe.customactivities.dma.model.TRow;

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
 *  Represents a set of rows implementation.
 */
public class TDataImpl extends EObjectImpl implements TData {
	public static final java.lang.String COPYRIGHT =
   	"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Null until getRow first runs; eIsSet treats a null list and an empty list alike as unset.
	 */
	protected EList row = null;

	protected TDataImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTData();
	}

	public EList getRow() {
		if (row == null) {
			// As a containment list restricted to TRow, it makes this object the container of each
			// added row, and the ID 0 matches case 0 in the switches below.
			row = new EObjectContainmentEList(TRow.class, this, 0);
		}
		return row;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// Runs when a contained row is moved or detached from its side; basicRemove
					// drops it from the list without calling back into the row again.
					return ((InternalEList)getRow()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID stands for this object's own container link, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getRow();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getRow().clear();
				// For example, setting a list of three rows first clears the current rows, which
				// then lose this object as container, and then adds the three in order.
				getRow().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getRow().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field so that asking whether rows are set never creates the list.
				return row != null && !row.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //TDataImpl
