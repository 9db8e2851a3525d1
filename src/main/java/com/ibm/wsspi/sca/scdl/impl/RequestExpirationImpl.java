/*
 * Request-expiration qualifier model object that can be owned either by a Reference or by a
 * ReferenceSet. Its value field, default and accessors are inherited from ExpirationImpl, so this
 * class only routes feature IDs. The reflective eGet, eSet, eUnset and eIsSet methods map IDs 0 to
 * 3 (description, reference owner, reference-set owner, value) onto typed accessors. Any other ID
 * falls through to the dynamic handlers. eBasicRemoveFromContainer tells the current owner to drop
 * this object before it is linked elsewhere.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Request Expiration Model Element
 *
 */
  
public class RequestExpirationImpl extends ExpirationImpl implements RequestExpiration {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

    protected RequestExpirationImpl() {
        super();
    }

    /**
     * The feature IDs in the switches below are resolved against the EClass returned here, so they
     * must stay aligned with that metaclass.
     */
    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getRequestExpiration();
    }

    /**
     * Same owners as the other qualifiers: feature 7 on a Reference, or the qualifiers list
     * (feature 3) on a ReferenceSet.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 7, Reference.class, msgs);
                case 2:
                    return eContainer.eInverseRemove(this, 3, ReferenceSet.class, msgs);
            }
            // A non-negative container ID other than 1 or 2 is left to the dynamic handler instead
            // of being decoded here.
            return eDynamicBasicRemoveFromContainer(msgs);
        }
        // A negative container ID stores the owner's feature as -1 - ID. For example, a stored -1
        // removes this object from feature 0 of the container.
        return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // The resolve flag is only passed on for dynamic features, because the four known IDs
        // return their values directly.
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
                // The value is boxed, so newValue must be a Long or null. Any other type fails the
                // cast.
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
                // Restores the inherited default, after which eIsSet reports false.
                setValue(VALUE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // The null check lets a null default count as unset when description is also null,
                // without calling equals on null.
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return getReference() != null;
            case 2:
                return getReferenceSet() != null;
            case 3:
                // Boxed Long values are compared with equals, because two equal values can be
                // distinct objects. A null default is handled separately.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        // Unknown IDs defer to the dynamic handler, so features added at runtime still report
        // their state.
        return eDynamicIsSet(eFeature);
    }

} //RequestExpirationImpl
