/*
 * Holds one key-to-type pair of an EMF map and caches the key's hash; key and value are exposed as
 * features 0 and 1 through the reflective eGet, eSet and eIsSet.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * An entry of a map from a name to a type (the context's type registry and the other name-to-type maps of the
 * package): its key (feature 0) and its value (feature 1).
 */
public class EStringToTypeMapEntryImpl extends EObjectImpl implements BasicEMap.Entry {

	protected String key;

	protected Type value;

	/**
	 * -1 marks the hash as not yet computed; setKey resets it, so a changed key is hashed again.
	 */
	protected int hash = -1;

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getEStringToTypeMapEntry();
	}

	public Object getKey() {
		return key;
	}

	public void setKey(Object key) {
		// The key is cast, so a key that is not a String throws ClassCastException.
		this.key = (String) key;
		hash = -1;
	}

	public Object getValue() {
		return value;
	}

	public Object setValue(Object value) {
		Object old = this.value;
		this.value = (Type) value;
		return old;
	}

	/**
	 * Computed on first use: a null key hashes to 0, and any other key uses String.hashCode, so
	 * "a" gives 97.
	 */
	public int getHash() {
		if (hash == -1) {
			hash = key == null ? 0 : key.hashCode();
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return key;
		case 1:
			return value;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setKey(newValue);
			return;
		case 1:
			setValue(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * A feature counts as set only when its field is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return key != null;
		case 1:
			return value != null;
		}
		return super.eIsSet(featureID);
	}

	/** The map that holds this entry. */
	public EMap getEMap() {
		// Null when the entry has no container; otherwise the container's value for the feature
		// that holds this entry.
		EObject container = eContainer();
		return container == null ? null : (EMap) container.eGet(eContainmentFeature());
	}
}
