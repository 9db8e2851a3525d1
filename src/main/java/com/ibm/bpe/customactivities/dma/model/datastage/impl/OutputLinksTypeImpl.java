/*
 * Holds a containment list of LinkType objects, the output links, as an EMF object with a single
 * feature, ID 0. The list is created on first access, and the reflective methods and
 * eInverseRemove reach it through getLink so it exists before use.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;
import com.ibm.bpe.customactivities.dma.model.datastage.OutputLinksType;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class OutputLinksTypeImpl extends EObjectImpl implements OutputLinksType {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$
	
	protected OutputLinksTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DsreportPackage.eINSTANCE.getOutputLinksType();
	}

	protected EList link = null;

	/**
	 * Lazily creates the list; as a containment list typed to LinkType, it makes this object the
	 * container of each link added to it.
	 */
	public EList getLink() {
		if (link == null) {
			link = new EObjectContainmentEList(LinkType.class, this, 0);
		}
		return link;
	}

	/**
	 * A leaving link is dropped with basicRemove, which does not call back into it; a negative ID
	 * means this object is leaving its own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getLink()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getLink();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Replaces the contents: clears the list, then adds every element of newValue, which must be a
	 * Collection.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getLink().clear();
				getLink().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getLink().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Reads the field directly so no list is created; false when the list was never created or is
	 * empty.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return link != null && !link.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //OutputLinksTypeImpl
