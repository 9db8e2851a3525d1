/*
 * Holds one data definition entry: a contained set reference, two enum options (cleanup and
 * preparation) that remember whether they were explicitly set, and a plain string declaration.
 * Typed getters and setters change the fields and fire change notifications. The reflective eGet,
 * eSet, eUnset and eIsSet methods map feature IDs 0 to 3 onto those same accessors, so both paths
 * share the fields and the notification behaviour. Replacing the set reference goes through
 * setSetReference, which detaches the old child, attaches the new one and dispatches the resulting
 * notifications as one chain.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TSet Reference Data Definition Entry</b></em>'.
 */
public class TSetReferenceDataDefinitionEntryImpl extends EObjectImpl implements
		TSetReferenceDataDefinitionEntry {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	/**
	 * The cached value of the '{@link #getSetReference() <em>Set Reference</em>}' containment reference.
	 * @see #getSetReference()
	 */
	protected TSetReference setReference = null;

	/**
	 * The default value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
	protected static final TCleanupValues CLEANUP_EDEFAULT = TCleanupValues.NO_LITERAL;

	/**
	 * The cached value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
	protected TCleanupValues cleanup = CLEANUP_EDEFAULT;

	/**
	 * This is true if the Cleanup attribute has been set.
	 */
	protected boolean cleanupESet = false;

	/**
	 * The default value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
	protected static final TPreparationValues PREPARATION_EDEFAULT = TPreparationValues.NO_LITERAL;

	/**
	 * The cached value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
	protected TPreparationValues preparation = PREPARATION_EDEFAULT;

	/**
	 * This is true if the Preparation attribute has been set.
	 */
	protected boolean preparationESet = false;

	/**
	 * The default value of the '{@link #getSetReferenceDeclaration() <em>Set Reference Declaration</em>}' attribute.
	 * @see #getSetReferenceDeclaration()
	 */
	protected static final String SET_REFERENCE_DECLARATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSetReferenceDeclaration() <em>Set Reference Declaration</em>}' attribute.
	 * @see #getSetReferenceDeclaration()
	 */
	protected String setReferenceDeclaration = SET_REFERENCE_DECLARATION_EDEFAULT;

	protected TSetReferenceDataDefinitionEntryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTSetReferenceDataDefinitionEntry();
	}

	public TSetReference getSetReference() {
		return setReference;
	}

	/**
	 * Swaps the field without touching the child's container link. If notification is required, a
	 * SET notification for feature 0 is appended to msgs, or becomes the chain when msgs is null,
	 * and the caller must dispatch it. Both setSetReference and eInverseRemove rely on this.
	 */
	public NotificationChain basicSetSetReference(TSetReference newSetReference, NotificationChain msgs) {
		TSetReference oldSetReference = setReference;
		setReference = newSetReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSetReference, newSetReference);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSetReference(TSetReference newSetReference) {
		// The comparison is by identity, not equals. A different object runs the detach and attach
		// sequence, while the same object only sends a notification whose old and new values are
		// equal.
		if (newSetReference != setReference) {
			NotificationChain msgs = null;
			// -1 is the opposite-feature ID for feature 0 (EMF encodes it as -1 minus the feature
			// ID). It tells the old child that its container link is being cut, not one of its own
			// features.
			if (setReference != null)
				msgs = ((InternalEObject)setReference).eInverseRemove(this, -1, null, msgs);
			if (newSetReference != null)
				msgs = ((InternalEObject)newSetReference).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetSetReference(newSetReference, msgs);
			// Dispatching only after all three steps makes listeners receive the child removal,
			// the child addition and this field change as one batch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSetReference, newSetReference));
	}

	public TCleanupValues getCleanup() {
		return cleanup;
	}

	public void setCleanup(TCleanupValues newCleanup) {
		TCleanupValues oldCleanup = cleanup;
		// A null argument is mapped to NO_LITERAL, so the field is never null. For example,
		// setCleanup(null) leaves cleanup at NO_LITERAL but cleanupESet true, so isSetCleanup
		// returns true.
		cleanup = newCleanup == null ? CLEANUP_EDEFAULT : newCleanup;
		boolean oldCleanupESet = cleanupESet;
		cleanupESet = true;
		// The final argument says whether the feature was unset before this call, so listeners can
		// tell a first assignment from a change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCleanup, cleanup, !oldCleanupESet));
	}

	/**
	 * Restores the default and clears the flag. The UNSET notification carries the old flag so
	 * listeners know whether an explicit value was actually removed.
	 */
	public void unsetCleanup() {
		TCleanupValues oldCleanup = cleanup;
		boolean oldCleanupESet = cleanupESet;
		cleanup = CLEANUP_EDEFAULT;
		cleanupESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldCleanup, CLEANUP_EDEFAULT, oldCleanupESet));
	}

	public boolean isSetCleanup() {
		return cleanupESet;
	}

	public TPreparationValues getPreparation() {
		return preparation;
	}

	/**
	 * Works like setCleanup, but for feature 2 with its own default and set flag.
	 */
	public void setPreparation(TPreparationValues newPreparation) {
		TPreparationValues oldPreparation = preparation;
		preparation = newPreparation == null ? PREPARATION_EDEFAULT : newPreparation;
		boolean oldPreparationESet = preparationESet;
		preparationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPreparation, preparation, !oldPreparationESet));
	}

	public void unsetPreparation() {
		TPreparationValues oldPreparation = preparation;
		boolean oldPreparationESet = preparationESet;
		preparation = PREPARATION_EDEFAULT;
		preparationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldPreparation, PREPARATION_EDEFAULT, oldPreparationESet));
	}

	public boolean isSetPreparation() {
		return preparationESet;
	}

	public String getSetReferenceDeclaration() {
		return setReferenceDeclaration;
	}

	/**
	 * There is no set flag for this attribute. A null value counts as unset, as eIsSet shows for
	 * feature 3.
	 */
	public void setSetReferenceDeclaration(String newSetReferenceDeclaration) {
		String oldSetReferenceDeclaration = setReferenceDeclaration;
		setReferenceDeclaration = newSetReferenceDeclaration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSetReferenceDeclaration, setReferenceDeclaration));
	}

	/**
	 * Called when the other end of a containment drops this object. A non-negative ID names a
	 * local feature: 0 clears the set reference without calling back into the child. A negative ID
	 * means this object is losing its own container, which eBasicSetContainer handles.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetSetReference(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Feature IDs are resolved through eDerivedStructuralFeatureID, and unknown IDs fall through
	 * to dynamic handling. The resolve flag is not used for the four local features.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSetReference();
			case 1:
				return getCleanup();
			case 2:
				return getPreparation();
			case 3:
				return getSetReferenceDeclaration();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSetReference((TSetReference)newValue);
				return;
			case 1:
				setCleanup((TCleanupValues)newValue);
				return;
			case 2:
				setPreparation((TPreparationValues)newValue);
				return;
			case 3:
				setSetReferenceDeclaration((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting the containment reference simply sets it to null, so the old child is
				// detached and notified as in a normal replacement.
				setSetReference((TSetReference)null);
				return;
			case 1:
				unsetCleanup();
				return;
			case 2:
				unsetPreparation();
				return;
			case 3:
				setSetReferenceDeclaration(SET_REFERENCE_DECLARATION_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return setReference != null;
			case 1:
				return isSetCleanup();
			case 2:
				return isSetPreparation();
			case 3:
				// Because the default is null, this reduces to setReferenceDeclaration != null.
				return SET_REFERENCE_DECLARATION_EDEFAULT == null ? setReferenceDeclaration != null : !SET_REFERENCE_DECLARATION_EDEFAULT.equals(setReferenceDeclaration);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the inherited form, without any attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cleanup: ");
		// An unset enum prints as <unset> instead of NO_LITERAL, which separates the default from
		// an explicitly chosen NO_LITERAL.
		if (cleanupESet) result.append(cleanup); else result.append("<unset>");
		result.append(", preparation: ");
		if (preparationESet) result.append(preparation); else result.append("<unset>");
		result.append(", setReferenceDeclaration: ");
		result.append(setReferenceDeclaration);
		result.append(')');
		return result.toString();
	}

} //TSetReferenceDataDefinitionEntryImpl
