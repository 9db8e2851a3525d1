/*
 * Holds two optional contained children: a set address (feature 0) and set properties (feature 1).
 * Replacing either child follows the same sequence of detaching, attaching and notifying. The
 * reflective methods route feature IDs 0 and 1 to the typed accessors, and eInverseRemove clears
 * the matching field when a child is removed from the other side. Neither reference has a set
 * flag, so each counts as set exactly when it is non-null.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;
import com.ibm.bpe.customactivities.dma.model.TSetReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TSet Reference</b></em>'.
 */
public class TSetReferenceImpl extends EObjectImpl implements TSetReference {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	/**
	 * The cached value of the '{@link #getSetAddress() <em>Set Address</em>}' containment reference.
	 * @see #getSetAddress()
	 */
	protected TSetAddress setAddress = null;

	/**
	 * The cached value of the '{@link #getSetProperties() <em>Set Properties</em>}' containment reference.
	 * @see #getSetProperties()
	 */
	protected TSetProperties setProperties = null;

	protected TSetReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSetReference();
	}

	public TSetAddress getSetAddress() {
		return setAddress;
	}

	/**
	 * Replaces the field only. The SET notification for feature 0 is added to msgs, or starts a
	 * new chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetSetAddress(TSetAddress newSetAddress, NotificationChain msgs) {
		TSetAddress oldSetAddress = setAddress;
		setAddress = newSetAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSetAddress, newSetAddress);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSetAddress(TSetAddress newSetAddress) {
		// An identity check: handing in the current child again produces only a notification whose
		// old and new values are the same.
		if (newSetAddress != setAddress) {
			NotificationChain msgs = null;
			// -1 is the opposite ID for feature 0 (-1 minus 0), telling the child that its
			// container link is changing.
			if (setAddress != null)
				msgs = ((InternalEObject)setAddress).eInverseRemove(this, -1, null, msgs);
			if (newSetAddress != null)
				msgs = ((InternalEObject)newSetAddress).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetSetAddress(newSetAddress, msgs);
			// A single dispatch delivers the detach, attach and field-change notifications
			// together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSetAddress, newSetAddress));
	}

	public TSetProperties getSetProperties() {
		return setProperties;
	}

	public NotificationChain basicSetSetProperties(TSetProperties newSetProperties, NotificationChain msgs) {
		TSetProperties oldSetProperties = setProperties;
		setProperties = newSetProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldSetProperties, newSetProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSetProperties(TSetProperties newSetProperties) {
		if (newSetProperties != setProperties) {
			NotificationChain msgs = null;
			// -2 is the opposite ID for feature 1 (-1 minus 1), which keeps it distinct from the
			// -1 used for the set address.
			if (setProperties != null)
				msgs = ((InternalEObject)setProperties).eInverseRemove(this, -2, null, msgs);
			if (newSetProperties != null)
				msgs = ((InternalEObject)newSetProperties).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetSetProperties(newSetProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newSetProperties, newSetProperties));
	}

	/**
	 * Feature 0 or 1 clears the matching field through the basicSet method, so the departing child
	 * is not called back. A negative ID means this object itself is leaving its container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetSetAddress(null, msgs);
				case 1:
					return basicSetSetProperties(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSetAddress();
			case 1:
				return getSetProperties();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSetAddress((TSetAddress)newValue);
				return;
			case 1:
				setSetProperties((TSetProperties)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting a containment reference means setting it to null, so the current child
				// is detached through the normal setter.
				setSetAddress((TSetAddress)null);
				return;
			case 1:
				setSetProperties((TSetProperties)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Set simply means non-null. No default is stored, and neither reference has a separate flag.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return setAddress != null;
			case 1:
				return setProperties != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //TSetReferenceImpl
