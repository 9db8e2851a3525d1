/*
 * Keeps four containment lists of entries (declarations, set-reference data definitions, statement
 * data definitions and variables) and exposes them through typed getters and through EMF's
 * reflective eGet, eSet, eUnset and eIsSet, which switch on local feature IDs 0 to 3. No list
 * exists until its getter is first called; that call creates it with this object as container and
 * with its own feature ID, so the ID given to each list must match its case number in every switch
 * below. eInverseRemove sends the removal of a contained child back to the list that holds it.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TInstance Data Setup</b></em>'.
 * <p>
 * The following features are implemented, in feature ID order (0 to 3):
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInstanceDataSetupImpl#getDeclarationEntry <em>Declaration Entry</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInstanceDataSetupImpl#getSetReferenceDataDefinitionEntry <em>Set Reference Data Definition Entry</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInstanceDataSetupImpl#getStatementDataDefinitionEntry <em>Statement Data Definition Entry</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInstanceDataSetupImpl#getVariableEntry <em>Variable Entry</em>}</li>
 * </ul>
 */
public class TInstanceDataSetupImpl extends TAbstractInstanceDataSetupImpl implements TInstanceDataSetup {
// ---------------------------------------------------------------------------
// Class specific fields
// ---------------------------------------------------------------------------
  final public static String  COPYRIGHT =
"\n\n" + //$NON-NLS-1$
"(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------
	/**
	 * The cached value of the '{@link #getDeclarationEntry() <em>Declaration Entry</em>}' containment reference list.
	 * @see #getDeclarationEntry()
	 */
	protected EList declarationEntry = null;

	/**
	 * The cached value of the '{@link #getSetReferenceDataDefinitionEntry() <em>Set Reference Data Definition Entry</em>}' containment reference list.
	 * @see #getSetReferenceDataDefinitionEntry()
	 */
	protected EList setReferenceDataDefinitionEntry = null;

	/**
	 * The cached value of the '{@link #getStatementDataDefinitionEntry() <em>Statement Data Definition Entry</em>}' containment reference list.
	 * @see #getStatementDataDefinitionEntry()
	 */
	protected EList statementDataDefinitionEntry = null;

	/**
	 * The cached value of the '{@link #getVariableEntry() <em>Variable Entry</em>}' containment reference list.
	 * @see #getVariableEntry()
	 */
	protected EList variableEntry = null;

// ---------------------------------------------------------------------------
// Constructor
// ---------------------------------------------------------------------------
	protected TInstanceDataSetupImpl() {
		super();
	}

// ---------------------------------------------------------------------------
// EObject implementation
// ---------------------------------------------------------------------------
	protected EClass eStaticClass() {
		// The reflective methods below map features against this EClass, so it must list the four
		// features in the same ID order as the switches.
		return DmaPackage.eINSTANCE.getTInstanceDataSetup();
	}

// ---------------------------------------------------------------------------
// Features
// ---------------------------------------------------------------------------
	public EList getDeclarationEntry() {
		// The list is built on first access rather than in the constructor, so the field stays
		// null until some getter or reflective call needs it.
		if (declarationEntry == null) {
			// Feature ID 0 passed here is what each contained element records as its containing
			// feature; it must stay equal to case 0 in the switches, and elements added must be
			// TDeclarationEntry instances.
			declarationEntry = new EObjectContainmentEList(TDeclarationEntry.class, this, 0);
		}
		return declarationEntry;
	}

	public EList getSetReferenceDataDefinitionEntry() {
		if (setReferenceDataDefinitionEntry == null) {
			// Same lazy pattern, bound to feature ID 1 and to TSetReferenceDataDefinitionEntry
			// elements.
			setReferenceDataDefinitionEntry = new EObjectContainmentEList(TSetReferenceDataDefinitionEntry.class, this, 1);
		}
		return setReferenceDataDefinitionEntry;
	}

	public EList getStatementDataDefinitionEntry() {
		if (statementDataDefinitionEntry == null) {
			// Same lazy pattern, bound to feature ID 2 and to TStatementDataDefinitionEntry
			// elements.
			statementDataDefinitionEntry = new EObjectContainmentEList(TStatementDataDefinitionEntry.class, this, 2);
		}
		return statementDataDefinitionEntry;
	}

	public EList getVariableEntry() {
		if (variableEntry == null) {
			// Same lazy pattern, bound to feature ID 3 and to TVariableEntry elements.
			variableEntry = new EObjectContainmentEList(TVariableEntry.class, this, 3);
		}
		return variableEntry;
	}

// ---------------------------------------------------------------------------
// Object based implementation
// ---------------------------------------------------------------------------
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features; a negative one stands for the
		// link to this object's container, which eBasicSetContainer(null, ...) clears.
		if (featureID >= 0) {
			// The ID is first turned into this class's local numbering using baseClass, so IDs
			// from other class views still land on cases 0 to 3.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// basicRemove drops the child from the list and appends any notification to
					// msgs for the caller to send, without starting a further inverse call.
					return ((InternalEList)getDeclarationEntry()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getSetReferenceDataDefinitionEntry()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getStatementDataDefinitionEntry()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList)getVariableEntry()).basicRemove(otherEnd, msgs);
				default:
					// IDs outside 0 to 3 are not stored in fields here and go to the dynamic
					// feature handling.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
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
			case 3:
				return getVariableEntry();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Each case replaces the whole list: clearing first and then adding means the result holds
		// exactly the elements of the given collection, in its order.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getDeclarationEntry().clear();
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
			case 3:
				getVariableEntry().clear();
				getVariableEntry().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting a list feature means emptying it; the getter creates the list if it
				// did not exist yet.
				getDeclarationEntry().clear();
				return;
			case 1:
				getSetReferenceDataDefinitionEntry().clear();
				return;
			case 2:
				getStatementDataDefinitionEntry().clear();
				return;
			case 3:
				getVariableEntry().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The field is read directly instead of through the getter so that the check
				// creates no list; a list never created and an empty one both count as unset,
				// which matches what eUnset leaves behind.
				return declarationEntry != null && !declarationEntry.isEmpty();
			case 1:
				return setReferenceDataDefinitionEntry != null && !setReferenceDataDefinitionEntry.isEmpty();
			case 2:
				return statementDataDefinitionEntry != null && !statementDataDefinitionEntry.isEmpty();
			case 3:
				return variableEntry != null && !variableEntry.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //TInstanceDataSetupImpl
