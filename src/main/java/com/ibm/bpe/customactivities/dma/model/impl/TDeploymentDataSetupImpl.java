/*
 * Holds three containment lists of declaration entries, set-reference data definition entries and
 * statement data definition entries, with feature IDs 0, 1 and 2. Each getter creates its list on
 * first use, and that list then owns the entries added to it. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove switch on these IDs to reach the matching getter. Any other ID goes to
 * the dynamic fallbacks.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 *  Describes the deployment data setup.
 */
public class TDeploymentDataSetupImpl extends TAbstractDeploymentDataSetupImpl implements TDeploymentDataSetup {
	public static final java.lang.String COPYRIGHT =
   	"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Each of the three lists stays null until its getter runs; eIsSet treats null and empty alike
	 * as unset.
	 */
	protected EList declarationEntry = null;

	protected EList setReferenceDataDefinitionEntry = null;

	protected EList statementDataDefinitionEntry = null;

	protected TDeploymentDataSetupImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTDeploymentDataSetup();
	}

	public EList getDeclarationEntry() {
		if (declarationEntry == null) {
			// The ID passed here (0, 1 or 2) must match the case numbers used in the switches
			// below; the class argument limits the list to that entry type.
			declarationEntry = new EObjectContainmentEList(TDeclarationEntry.class, this, 0);
		}
		return declarationEntry;
	}

	public EList getSetReferenceDataDefinitionEntry() {
		if (setReferenceDataDefinitionEntry == null) {
			setReferenceDataDefinitionEntry = new EObjectContainmentEList(TSetReferenceDataDefinitionEntry.class, this, 1);
		}
		return setReferenceDataDefinitionEntry;
	}

	public EList getStatementDataDefinitionEntry() {
		if (statementDataDefinitionEntry == null) {
			statementDataDefinitionEntry = new EObjectContainmentEList(TStatementDataDefinitionEntry.class, this, 2);
		}
		return statementDataDefinitionEntry;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// eDerivedStructuralFeatureID turns an ID relative to baseClass into this class's
			// numbering, so case 0, 1 or 2 picks the list that owns otherEnd.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// basicRemove takes the entry out of the list without calling back into the
					// entry, since the entry itself started the removal.
					return ((InternalEList)getDeclarationEntry()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getSetReferenceDataDefinitionEntry()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getStatementDataDefinitionEntry()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID stands for the link to this object's own container, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDeclarationEntry();
			case 1:
				return getSetReferenceDataDefinitionEntry();
			case 2:
				return getStatementDataDefinitionEntry();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getDeclarationEntry().clear();
				// Replacement is clear then addAll, so newValue must be a Collection, otherwise
				// the cast throws ClassCastException after the old entries are already removed;
				// the removed entries lose this object as container.
				getDeclarationEntry().addAll((Collection)newValue);
				return;
			case 1:
				getSetReferenceDataDefinitionEntry().clear();
				getSetReferenceDataDefinitionEntry().addAll((Collection)newValue);
				return;
			case 2:
				getStatementDataDefinitionEntry().clear();
				getStatementDataDefinitionEntry().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting empties the list but keeps the list object, which still reads as unset
				// because eIsSet checks isEmpty.
				getDeclarationEntry().clear();
				return;
			case 1:
				getSetReferenceDataDefinitionEntry().clear();
				return;
			case 2:
				getStatementDataDefinitionEntry().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the fields directly so that asking whether a list is set never creates it.
				return declarationEntry != null && !declarationEntry.isEmpty();
			case 1:
				return setReferenceDataDefinitionEntry != null && !setReferenceDataDefinitionEntry.isEmpty();
			case 2:
				return statementDataDefinitionEntry != null && !statementDataDefinitionEntry.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //TDeploymentDataSetupImpl
