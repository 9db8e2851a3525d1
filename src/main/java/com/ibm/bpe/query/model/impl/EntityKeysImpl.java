/*
 * Keeps an ordered list of EntityKey children owned by this object and serves it through a typed
 * getter and through the reflective feature calls. Local feature ID 0 is that list, and any other
 * feature goes to the dynamic handlers. The list is made on first access, and eInverseRemove lets
 * the framework take back a child.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.EntityKey;
import com.ibm.bpe.query.model.EntityKeys;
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

public class EntityKeysImpl extends EObjectImpl implements EntityKeys {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
	 * The cached value of the '{@link #getEntityKey() <em>Entity Key</em>}' containment reference list.
	 * @see #getEntityKey()
	 */
	protected EList entityKey = null;

	protected EntityKeysImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getEntityKeys();
	}

	public EList getEntityKey() {
		if (entityKey == null) {
			// Lazy creation with feature ID 0 matches the reflective switches. Entries added here
			// get this object as their container.
			entityKey = new EObjectContainmentEList(EntityKey.class, this, 0);
		}
		return entityKey;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Non-negative IDs name one of this object's own features. ID 0 removes the child from the
		// list without sending a second inverse update.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getEntityKey()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Negative IDs stand for the link to this object's own container, which is reset to null.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getEntityKey();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Clear then addAll, so the result holds exactly the given Collection's elements
				// in its order. A value that is not a Collection fails the cast.
				getEntityKey().clear();
				getEntityKey().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getEntityKey().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Checked on the field so no list is created just to answer. Null and empty both
				// report unset.
				return entityKey != null && !entityKey.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
} //EntityKeysImpl
