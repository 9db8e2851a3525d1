/*
 * Implements an EMF qualifier that holds one ReliabilityAttribute value, which defaults to
 * ASSURED_LITERAL and is never null after construction or any setValue call. It can be contained
 * either by a Reference (feature 1) or by a ReferenceSet (feature 2). Container handling comes
 * from ReferenceQualifierImpl, except for removal, which this class maps to the right inverse
 * feature on each container. The reflective methods add feature 3, the value, to the description
 * and container features.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Reliability Assurity model element
 *
 */
  
public class ReliabilityImpl extends ReferenceQualifierImpl implements Reliability {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final ReliabilityAttribute VALUE_EDEFAULT = ReliabilityAttribute.ASSURED_LITERAL;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected ReliabilityAttribute value = VALUE_EDEFAULT;

    protected ReliabilityImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getReliability();
    }

    /**
     * Never null: the field starts at the default and setValue replaces null with the default.
     */
    public ReliabilityAttribute getValue() {
        return value;
    }

    /**
     * A null argument stores VALUE_EDEFAULT. The notification carries the stored value, so
     * setValue(null) on a default instance reports ASSURED_LITERAL as both the old and the new
     * value.
     */
    public void setValue(ReliabilityAttribute newValue) {
        ReliabilityAttribute oldValue = value;
        value = newValue == null ? VALUE_EDEFAULT : newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 3, oldValue, value));
    }

    /**
     * Container ID 1 removes this qualifier through Reference feature 7. ID 2 uses ReferenceSet
     * feature 3, which ReferenceSetImpl.eInverseRemove handles by removing the qualifier from its
     * qualifiers view.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 7, Reference.class, msgs);
                case 2:
                    return eContainer.eInverseRemove(this, 3, ReferenceSet.class, msgs);
            }
            return eDynamicBasicRemoveFromContainer(msgs);
        }
        // A negative container ID is decoded as -1 - id: for example, -4 gives feature 3 on the
        // container.
        return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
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
                setValue((ReliabilityAttribute)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unsetting the value stores the default, so eIsSet reports false for it afterwards.
     */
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
                // Identity comparison against the default literal. Any other literal counts as
                // set, while an explicit setValue(ASSURED_LITERAL) counts as unset.
                return value != VALUE_EDEFAULT;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Appends the current value, which is the default literal when nothing has been set.
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} //ReliabilityImpl
