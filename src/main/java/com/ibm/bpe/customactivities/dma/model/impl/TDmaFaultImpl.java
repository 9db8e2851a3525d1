/*
 * Models a fault with two string attributes, message (ID 0) and code (ID 1), and one contained
 * reference, cause (ID 2). The string setters store the value and notify listeners. setCause keeps
 * both ends of the containment consistent: it detaches the old cause, attaches the new one, and
 * then updates the field through basicSetCause. All notifications from these steps are dispatched
 * together. The reflective methods route IDs 0 to 2 to these accessors, and other IDs fall back to
 * dynamic handling.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 *  Fault data type for the DMA.
 */
public class TDmaFaultImpl extends EObjectImpl implements TDmaFault {
	public static final java.lang.String COPYRIGHT =
   	"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Both string defaults are null; eUnset restores them and eIsSet compares against them.
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	protected String message = MESSAGE_EDEFAULT;

	protected static final String DMA_CODE_EDEFAULT = null;

	protected String dmaCode = DMA_CODE_EDEFAULT;

	/**
	 * A contained object; null means no cause, which is also what eUnset restores.
	 */
	protected EObject cause = null;

	protected TDmaFaultImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTDmaFault();
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		// Listeners receive the old and new message even when the two are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMessage, message));
	}

	public String getDmaCode() {
		return dmaCode;
	}

	public void setDmaCode(String newDmaCode) {
		String oldDmaCode = dmaCode;
		dmaCode = newDmaCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDmaCode, dmaCode));
	}

	public EObject getCause() {
		return cause;
	}

	/**
	 * Only updates the field and queues a notification into msgs, creating the chain if it was
	 * null; it does not touch the cause's container, which is left to the caller.
	 */
	public NotificationChain basicSetCause(EObject newCause, NotificationChain msgs) {
		EObject oldCause = cause;
		cause = newCause;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCause, newCause);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCause(EObject newCause) {
		// Identity comparison, so passing the current cause again skips all container changes and
		// only sends a touch notification.
		if (newCause != cause) {
			NotificationChain msgs = null;
			// -3 is the inverse encoding of feature 2 (-1 minus the ID), so the old cause is told
			// that its container link through this fault is being cut.
			if (cause != null)
				msgs = ((InternalEObject)cause).eInverseRemove(this, -3, null, msgs);
			// Attaching makes this fault the new cause's container, and in EMF's containment
			// handling that also removes it from any earlier container.
			if (newCause != null)
				msgs = ((InternalEObject)newCause).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetCause(newCause, msgs);
			// Dispatch happens only after all three steps, so listeners never see the field and
			// the container links out of step.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCause, newCause));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					// Reached when the cause is moved or detached from its own side; only the
					// field is cleared, without calling back into the cause.
					return basicSetCause(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getMessage();
			case 1:
				return getDmaCode();
			case 2:
				return getCause();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setMessage((String)newValue);
				return;
			case 1:
				setDmaCode((String)newValue);
				return;
			case 2:
				setCause((EObject)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case 1:
				setDmaCode(DMA_CODE_EDEFAULT);
				return;
			case 2:
				// Goes through setCause rather than basicSetCause, so the old cause also has its
				// container link removed.
				setCause((EObject)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case 1:
				return DMA_CODE_EDEFAULT == null ? dmaCode != null : !DMA_CODE_EDEFAULT.equals(dmaCode);
			case 2:
				// Reference set means non-null; there is no default to compare.
				return cause != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		// The cause is not printed, only the two string attributes; null values print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		result.append(message);
		result.append(", dmaCode: ");
		result.append(dmaCode);
		result.append(')');
		return result.toString();
	}

} //TDmaFaultImpl
