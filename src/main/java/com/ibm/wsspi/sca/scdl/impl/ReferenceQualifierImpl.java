/*
 * Models a qualifier that can be attached to a reference or to a reference set, and routes
 * reflective access through three feature IDs: 0 for the description, 1 for the reference, 2 for
 * the reference set. The typed accessors for the reference and the set always throw
 * UnsupportedOperationException, so reflective get, set, unset and isSet on features 1 and 2 throw
 * as well. Detaching from a container tells the owning reference or reference set to drop this
 * qualifier from its own list.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An implementation of the model object '<em><b>Reference Qualifier</b></em>'.
 */
public class ReferenceQualifierImpl extends QualifierImpl implements
		ReferenceQualifier {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	protected ReferenceQualifierImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getReferenceQualifier();
	}

	/**
	 * Not supported; always throws {@link UnsupportedOperationException}.
	 * 
	 * @see #setReference(Reference)
	 * @see com.ibm.wsspi.sca.scdl.SCDLPackage#getReferenceQualifier_Reference()
	 */
	public Reference getReference() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported; always throws {@link UnsupportedOperationException}.
	 * 
	 * @see #getReference()
	 */
	public void setReference(Reference value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported; always throws {@link UnsupportedOperationException}.
	 * 
	 * @see #setReferenceSet(ReferenceSet)
	 * @see com.ibm.wsspi.sca.scdl.SCDLPackage#getReferenceQualifier_ReferenceSet()
	 */
	public ReferenceSet getReferenceSet() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported; always throws {@link UnsupportedOperationException}.
	 * 
	 * @see #getReferenceSet()
	 */
	public void setReferenceSet(ReferenceSet value) {
		throw new UnsupportedOperationException();
	}

	/**
	 * When held through feature 1, the owning reference removes this qualifier through its feature
	 * 7, the qualifier view handled in its eInverseRemove. When held through feature 2, the owning
	 * reference set removes it from its feature 3.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case 1:
				return eContainer.eInverseRemove(this, 7, Reference.class, msgs);
			case 2:
				return eContainer.eInverseRemove(this, 3, ReferenceSet.class, msgs);
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative ID marks a container feature that has no opposite, encoded as -1 - id.
		return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
	}

	/**
	 * Only the description, which is inherited, can be read here; features 1 and 2 reach accessors
	 * that throw.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDescription();
		case 1:
			return getReference();
		case 2:
			return getReferenceSet();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDescription((String) newValue);
			return;
		case 1:
			setReference((Reference) newValue);
			return;
		case 2:
			setReferenceSet((ReferenceSet) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// The default comes from DescribableImpl, because the description field and its
			// default live in that shared base.
			setDescription(DescribableImpl.DESCRIPTION_EDEFAULT);
			return;
		case 1:
			setReference((Reference) null);
			return;
		case 2:
			setReferenceSet((ReferenceSet) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// The description counts as set whenever it differs from that inherited default, which
			// treats null specially.
			return DescribableImpl.DESCRIPTION_EDEFAULT == null ? description != null
					: !DescribableImpl.DESCRIPTION_EDEFAULT.equals(description);
		case 1:
			return getReference() != null;
		case 2:
			return getReferenceSet() != null;
		}
		return eDynamicIsSet(eFeature);
	}

} // ReferenceQualifierImpl
