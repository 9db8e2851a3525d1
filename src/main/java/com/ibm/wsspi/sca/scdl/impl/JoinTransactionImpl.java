/*
 * Holds one JoinTransaction qualifier: a nullable Boolean value beside the inherited description,
 * held by a Port, an Interface or an Operation. These containers share EMF's single eContainer
 * slot, so only one holds the qualifier at a time, and eContainerFeatureID 1, 2 or 3 names which
 * kind. The inverse methods keep the slot and the container's side in step. Reflective calls map
 * IDs 0 description, 1 port, 2 interface, 3 operation and 4 value to the typed accessors.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>JoinTransaction</b>: its features as fields, with the reflective access EMF uses.
 */
public class JoinTransactionImpl extends InterfaceQualifierImpl implements JoinTransaction {

    protected JoinTransactionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getJoinTransaction();
    }

    /**
     * value is null until set, which eIsSet reports as unset; Boolean.FALSE counts as set.
     */
    protected static final Boolean VALUE_EDEFAULT = null;

    protected Boolean value = VALUE_EDEFAULT;

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean newValue) {
        Boolean oldValue = value;
        value = newValue;
        // ID 4 is the value case used by the reflective switches.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldValue, value));
    }

    /**
     * The container calls this when it takes the qualifier in. Every container case first leaves
     * the current container, so an Interface taking a qualifier from an Operation removes it there
     * before recording the Interface under ID 2.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 1, msgs);
                case 2:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 2, msgs);
                case 3:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means a container feature with no opposite here; the container is still
        // recorded.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * The container calls this when it lets go; it clears eContainer while keeping the feature ID
     * passed in.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return eBasicSetContainer(null, 1, msgs);
                case 2:
                    return eBasicSetContainer(null, 2, msgs);
                case 3:
                    return eBasicSetContainer(null, 3, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * The container's own IDs differ from this side's: ID 1 calls back on Port's 2, ID 2 on
     * Interface's 4, and ID 3 on Operation's 4.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 2, Port.class, msgs);
                case 2:
                    return eContainer.eInverseRemove(this, 4, Interface.class, msgs);
                case 3:
                    return eContainer.eInverseRemove(this, 4, Operation.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // EOPPOSITE_FEATURE_BASE minus the stored negative ID recovers the container's own feature
        // ID.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getPort();
            case 2:
                return getInterface();
            case 3:
                return getOperation();
            case 4:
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
                // The inherited container setters do the detach and the update of the other end.
                setPort((Port)newValue);
                return;
            case 2:
                setInterface((Interface)newValue);
                return;
            case 3:
                setOperation((Operation)newValue);
                return;
            case 4:
                setValue((Boolean)newValue);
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
                // Null detaches the qualifier from its current container through the setter.
                setPort((Port)null);
                return;
            case 2:
                setInterface((Interface)null);
                return;
            case 3:
                setOperation((Operation)null);
                return;
            case 4:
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
                return getPort() != null;
            case 2:
                return getInterface() != null;
            case 3:
                return getOperation() != null;
            case 4:
                // For example, Boolean.FALSE gives true and null gives false.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // For example, value TRUE adds " (value: true)" after the inherited text, and null prints
        // as "null".
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

}
