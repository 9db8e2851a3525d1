/*
 * Holds an ordered list of KeyColumn children owned by this object, reachable through a typed
 * getter and through the reflective eGet, eSet, eUnset and eIsSet calls. Each reflective call maps
 * local feature ID 0 to that list and passes any other feature to the dynamic handlers. The list
 * is built on first use, and eInverseRemove lets the framework detach a child.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.EntityKey;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTablePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class EntityKeyImpl extends EObjectImpl implements EntityKey {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
	 * The cached value of the '{@link #getKeyColumn() <em>Key Column</em>}' containment reference list.
	 * @see #getKeyColumn()
	 */
	protected EList keyColumn = null;

	protected EntityKeyImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getEntityKey();
	}

	public EList getKeyColumn() {
		if (keyColumn == null) {
			// Built lazily with feature ID 0, the ID the reflective switches below use. As a
			// containment list, it makes this object the container of each KeyColumn added.
			keyColumn = new EObjectContainmentEList(KeyColumn.class, this, 0);
		}
		return keyColumn;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getKeyColumn()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative feature ID refers to this object's own container link rather than to the key
		// column list, so that link is cleared.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getKeyColumn();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Replaces the entire content. The old children are removed before the new ones
				// are added, and newValue must be a Collection or the cast throws
				// ClassCastException.
				getKeyColumn().clear();
				getKeyColumn().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getKeyColumn().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field instead of calling getKeyColumn, so the check never creates the
				// list. A list that was created but is empty still counts as unset.
				return keyColumn != null && !keyColumn.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //EntityKeyImpl
