/*
 * Holds two ordered lists of contained child objects, preparation statements and cleanup
 * statements, with local feature IDs 0 and 1. Each list is created only on first access. The typed
 * getters and the reflective eGet return the same live list, so a change made through either shows
 * in both. Reflective set replaces a list's content and unset empties it, while eIsSet treats a
 * missing or empty list as unset.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupStatement;
import com.ibm.bpe.customactivities.dma.model.TPreparationStatement;
import com.ibm.bpe.customactivities.dma.model.TSetDataDefinitionStatements;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TSetDataDefinitionStatementsImpl extends EObjectImpl implements TSetDataDefinitionStatements {
	
	public final static String COPYRIGHT = "\n" +//$NON-NLS-1$
	  "\n" +//$NON-NLS-1$
	  "(C) Copyright IBM Corporation 2005, 2007.\n" +//$NON-NLS-1$
	  "\n";//$NON-NLS-1$

	protected EList preparationStatement = null;
	
	protected EList cleanupStatement = null;
	
	protected TSetDataDefinitionStatementsImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSetDataDefinitionStatements();
	}
	
	/**
	 * Creates the list on first call and always returns that same list, never null. The list is
	 * typed to TPreparationStatement and bound to this object under ID 0, so elements added to it
	 * become children of this object.
	 */
	public EList getPreparationStatement() {
		if (preparationStatement == null) {
			preparationStatement = new EObjectContainmentEList(TPreparationStatement.class, this, 0);
		}
		return preparationStatement;
	}
	
	public EList getCleanupStatement() {
		if (cleanupStatement == null) {
			cleanupStatement = new EObjectContainmentEList(TCleanupStatement.class, this, 1);
		}
		return cleanupStatement;
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// A contained statement that is moved or deleted calls this; basicRemove takes
					// it out of the list without calling back into the child, which is already
					// handling its own container change.
					return ((InternalEList)getPreparationStatement()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getCleanupStatement()).basicRemove(otherEnd, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
	}
	
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getPreparationStatement();
			case 1:
				return getCleanupStatement();
		}
		return eDynamicGet(eFeature, resolve);
	}
	
	/**
	 * Replaces content by clear then addAll. Setting [a, b] on a list that holds [c] leaves [a,
	 * b], and c is no longer contained here. newValue must be a Collection, or the cast throws.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getPreparationStatement().clear();
				getPreparationStatement().addAll((Collection)newValue);
				return;
			case 1:
				getCleanupStatement().clear();
				getCleanupStatement().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getPreparationStatement().clear();
				return;
			case 1:
				getCleanupStatement().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}
	
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field before any getter call, so the check never creates an empty
				// list.
				return preparationStatement != null && !preparationStatement.isEmpty();
			case 1:
				return cleanupStatement != null && !cleanupStatement.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
