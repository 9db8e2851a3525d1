/*
 * Holds an expiration qualifier of a reference or reference set, with one optional Long value. The
 * qualifier sits under a reference (feature 1) or a reference set (feature 2), one at a time, with
 * description as feature 0 and value as feature 3. The reflective methods dispatch on these ids,
 * and the inverse methods keep the container link in step with the owner's qualifier list.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Expiration;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>Expiration</b>: its features as fields, with the reflective access EMF uses.
 */
public class ExpirationImpl extends ReferenceQualifierImpl implements Expiration {

    protected ExpirationImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getExpiration();
    }

    /**
     * There is no default value. Unlike the enumerated qualifiers, null is a valid stored state.
     */
    protected static final Long VALUE_EDEFAULT = null;

    protected Long value = VALUE_EDEFAULT;

    public Long getValue() {
        return value;
    }

    public void setValue(Long newValue) {
        Long oldValue = value;
        // The value is stored as given, so setValue(null) leaves the value unset.
        value = newValue;
        // A notification is built only when adapters listen. Its id 3 matches the value case in
        // eGet.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    // Before joining a reference, the qualifier leaves its current owner, so it is
                    // never listed under two owners.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 1, msgs);
                case 2:
                    // The same detach step applies when moving under a reference set.
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 2, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    // Only the container link is cleared; the owner's list is handled by the
                    // caller.
                    return eBasicSetContainer(null, 1, msgs);
                case 2:
                    return eBasicSetContainer(null, 2, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    // Owned through feature 1, the qualifier is dropped from the Reference's
                    // feature 7.
                    return eContainer.eInverseRemove(this, 7, Reference.class, msgs);
                case 2:
                    // Owned through feature 2, it is dropped from the ReferenceSet's feature 3.
                    return eContainer.eInverseRemove(this, 3, ReferenceSet.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative container id, EOPPOSITE_FEATURE_BASE minus that id gives the container's
        // own feature id.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getReference();
            case 2:
                return getReferenceSet();
            case 3:
                return getValue();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setReference((Reference)newValue);
                return;
            case 2:
                setReferenceSet((ReferenceSet)newValue);
                return;
            case 3:
                // The value must be a Long or null; any other type fails the cast with
                // ClassCastException.
                setValue((Long)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setReference((Reference)null);
                return;
            case 2:
                setReferenceSet((ReferenceSet)null);
                return;
            case 3:
                // Unsetting stores null again.
                setValue(VALUE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return getReference() != null;
            case 2:
                return getReferenceSet() != null;
            case 3:
                // Any non-null value counts as set, including 0L.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // A proxy shows only the superclass's text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        // A missing value prints as "(value: null)".
        result.append(value);
        result.append(')');
        return result.toString();
    }

}
