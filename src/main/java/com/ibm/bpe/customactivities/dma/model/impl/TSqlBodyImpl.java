/*
 * Stores mixed content. One feature map (feature 0) holds text and elements in document order,
 * while group (feature 1), parameter (feature 2) and set reference (feature 3) are live views into
 * that map rather than separate storage. Writing through any view changes the mixed map and
 * therefore every other view. The map is created on first access.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TSql Body</b></em>'.
 */
public class TSqlBodyImpl extends EObjectImpl implements TSqlBody {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed = null;

	protected TSqlBodyImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSqlBody();
	}

	/**
	 * Created lazily, with feature ID 0 telling the map which feature it backs. Every other
	 * accessor goes through this method, so calling any of them creates the map.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	/**
	 * Returns the entries of the mixed map that belong to the group feature, as a nested feature
	 * map.
	 */
	public FeatureMap getGroup() {
		return (FeatureMap)getMixed().<FeatureMap.Entry>list(DmaPackage.eINSTANCE.getTSqlBody_Group());
	}

	/**
	 * Narrows the group view to parameter entries. The result is an untyped EList backed by the
	 * mixed map.
	 */
	public EList getParameter() {
		return getGroup().list(DmaPackage.eINSTANCE.getTSqlBody_Parameter());
	}

	public EList getSetReference() {
		return getGroup().list(DmaPackage.eINSTANCE.getTSqlBody_SetReference());
	}

	/**
	 * Removal is passed to the list view that holds the object. basicRemove removes it without
	 * triggering further inverse calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getGroup()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getParameter()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList)getSetReference()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMixed();
			case 1:
				return getGroup();
			case 2:
				return getParameter();
			case 3:
				return getSetReference();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Replacement clears the old content before adding the new collection, so newValue
				// must be a non-null Collection. Clearing a view also removes its entries from the
				// mixed map.
				getMixed().clear();
				getMixed().addAll((Collection)newValue);
				return;
			case 1:
				getGroup().clear();
				getGroup().addAll((Collection)newValue);
				return;
			case 2:
				getParameter().clear();
				getParameter().addAll((Collection)newValue);
				return;
			case 3:
				getSetReference().clear();
				getSetReference().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getMixed().clear();
				return;
			case 1:
				getGroup().clear();
				return;
			case 2:
				getParameter().clear();
				return;
			case 3:
				getSetReference().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field directly so that the check does not create the map. The other
				// cases call getters, which do create it.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return !getGroup().isEmpty();
			case 2:
				return !getParameter().isEmpty();
			case 3:
				return !getSetReference().isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Appends the map's own string form, or null if the map was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //TSqlBodyImpl
