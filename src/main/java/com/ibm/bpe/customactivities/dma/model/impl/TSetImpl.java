/*
 * Holds two single-valued contained references, a metadata child and a data child, with local
 * feature IDs 0 and 1. A public setter detaches the previous child and binds the new one to this
 * object. It then swaps the field through the matching basicSet method and collects every
 * notification into one chain that is dispatched at the end. Reflective access maps features onto
 * these two IDs, and eInverseRemove lets a child clear its slot when it leaves.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TData;
import com.ibm.bpe.customactivities.dma.model.TMetadata;
import com.ibm.bpe.customactivities.dma.model.TSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TSetImpl extends EObjectImpl implements TSet {
	
	public final static String COPYRIGHT = "\n" +//$NON-NLS-1$
	  "\n" +//$NON-NLS-1$
	  "(C) Copyright IBM Corporation 2005, 2007.\n" +//$NON-NLS-1$
	  "\n";//$NON-NLS-1$

	/**
	 * Local feature ID 0, and the field below is ID 1; for both, null means unset in eIsSet.
	 */
	protected TMetadata metadata = null;
	
	protected TData data = null;
	
	protected TSetImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSet();
	}
	
	public TMetadata getMetadata() {
		return metadata;
	}
	
	/**
	 * Only swaps the field and queues a SET notification carrying the old and new values. It
	 * neither updates container links nor dispatches, so direct callers must handle both.
	 */
	public NotificationChain basicSetMetadata(TMetadata newMetadata, NotificationChain msgs) {
		TMetadata oldMetadata = metadata;
		metadata = newMetadata;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMetadata, newMetadata);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	/**
	 * When the value changes, the old metadata receives eInverseRemove with ID -1 (-1 minus local
	 * ID 0) and drops this object as its container. The new one receives eInverseAdd with the same
	 * ID and takes this object as container, and then the field is swapped. All of these
	 * notifications go out through the single dispatch. Reassigning the current value only sends a
	 * touch notification.
	 */
	public void setMetadata(TMetadata newMetadata) {
		if (newMetadata != metadata) {
			NotificationChain msgs = null;
			if (metadata != null)
				msgs = ((InternalEObject)metadata).eInverseRemove(this, -1, null, msgs);
			if (newMetadata != null)
				msgs = ((InternalEObject)newMetadata).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetMetadata(newMetadata, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMetadata, newMetadata));
	}
	
	public TData getData() {
		return data;
	}
	
	public NotificationChain basicSetData(TData newData, NotificationChain msgs) {
		TData oldData = data;
		data = newData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldData, newData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	public void setData(TData newData) {
		if (newData != data) {
			NotificationChain msgs = null;
			// The opposite ID here is -2, that is -1 minus local ID 1, which identifies the data
			// feature to the child.
			if (data != null)
				msgs = ((InternalEObject)data).eInverseRemove(this, -2, null, msgs);
			if (newData != null)
				msgs = ((InternalEObject)newData).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetData(newData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newData, newData));
	}
	
	/**
	 * A non-negative ID is a child leaving slot 0 or 1, and basicSet nulls that slot without
	 * calling back into the child. A negative ID means this object itself is leaving its
	 * container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetMetadata(null, msgs);
				case 1:
					return basicSetData(null, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
	}
	
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMetadata();
			case 1:
				return getData();
		}
		return eDynamicGet(eFeature, resolve);
	}
	
	/**
	 * A value of the wrong type throws ClassCastException at the cast; null goes through the
	 * setter and detaches the current child.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setMetadata((TMetadata)newValue);
				return;
			case 1:
				setData((TData)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setMetadata((TMetadata)null);
				return;
			case 1:
				setData((TData)null);
				return;
		}
		eDynamicUnset(eFeature);
	}
	
	/**
	 * Only null counts as unset; these references have no default value.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return metadata != null;
			case 1:
				return data != null;
		}
		return eDynamicIsSet(eFeature);
	}
}
