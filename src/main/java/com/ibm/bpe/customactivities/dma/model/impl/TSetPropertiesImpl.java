/*
 * Holds one ordered list of contained property objects, created on first access. The list is
 * exposed both through getProperty and through reflective access under local feature ID 0.
 * Reflective set replaces the whole content and unset empties it, while eIsSet counts a missing or
 * empty list as unset. Other feature IDs go to dynamic handling.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TSetPropertiesImpl extends EObjectImpl implements TSetProperties {
	
	public final static String COPYRIGHT = "\n" +//$NON-NLS-1$
	  "\n" +//$NON-NLS-1$
	  "(C) Copyright IBM Corporation 2005, 2007.\n" +//$NON-NLS-1$
	  "\n";//$NON-NLS-1$

	protected EList property = null;
	
	protected TSetPropertiesImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSetProperties();
	}
	
	/**
	 * A new instance has no list until something asks for it. The list is bound to this object
	 * under ID 0, so properties added to it become this object's children.
	 */
	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(TProperty.class, this, 0);
		}
		return property;
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					// Called when a contained property is moved or deleted; it is removed from the
					// list without calling back into it.
					return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
	}
	
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getProperty();
		}
		return eDynamicGet(eFeature, resolve);
	}
	
	/**
	 * Clear then addAll: old properties stop being children here. newValue must be a Collection,
	 * or the cast throws.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getProperty().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}
	
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field directly so the check never creates the list.
				return property != null && !property.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
