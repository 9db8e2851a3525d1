/*
 * Holds the two settings of a transaction qualifier: a transaction attribute defaulting to "local"
 * and a local transaction boundary defaulting to "method". The description and the containing
 * implementation are kept by the superclass. The setters turn a null argument into the default.
 * The reflective methods route feature IDs 0 to 3 to the typed accessors, while eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainer keep the link with the containing Implementation
 * consistent when the object is moved or detached.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.LocalTransactionBoundaryAttribute;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>Transaction</b>: its features as fields, with the reflective access EMF uses.
 */
public class TransactionImpl extends ImplementationQualifierImpl implements Transaction {

    protected TransactionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getTransaction();
    }

    /**
     * Default of the value feature: eUnset restores it and eIsSet treats it as unset, so a value
     * explicitly set to "local" is reported as not set.
     */
    protected static final TransactionAttribute VALUE_EDEFAULT = TransactionAttribute.get("local");

    protected TransactionAttribute value = VALUE_EDEFAULT;

    public TransactionAttribute getValue() {
        return value;
    }

    /**
     * A null argument stores the default, so setValue(null) acts like eUnset; the notification,
     * built only when listeners need it, carries the old and stored values under feature ID 2.
     */
    public void setValue(TransactionAttribute newValue) {
        TransactionAttribute oldValue = value;
        value = newValue == null ? VALUE_EDEFAULT : newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

    /**
     * Default of the boundary feature; as with value, setting it explicitly to "method" still
     * leaves eIsSet false.
     */
    protected static final LocalTransactionBoundaryAttribute LOCAL_TRANSACTION_BOUNDARY_EDEFAULT = LocalTransactionBoundaryAttribute.get("method");

    protected LocalTransactionBoundaryAttribute localTransactionBoundary = LOCAL_TRANSACTION_BOUNDARY_EDEFAULT;

    public LocalTransactionBoundaryAttribute getLocalTransactionBoundary() {
        return localTransactionBoundary;
    }

    /**
     * Same null-to-default rule as setValue, reported under feature ID 3.
     */
    public void setLocalTransactionBoundary(LocalTransactionBoundaryAttribute newLocalTransactionBoundary) {
        LocalTransactionBoundaryAttribute oldLocalTransactionBoundary = localTransactionBoundary;
        localTransactionBoundary = newLocalTransactionBoundary == null ? LOCAL_TRANSACTION_BOUNDARY_EDEFAULT : newLocalTransactionBoundary;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLocalTransactionBoundary, localTransactionBoundary));
    }

    /**
     * Called when another object becomes this one's container through feature 1, the
     * implementation reference. It first detaches from any current container, so the object is
     * never held by two, then records the new one; other non-negative IDs go to dynamic features.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 1, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        // A negative ID means the container holds this object through a feature with no opposite
        // here; the same detach-then-attach order applies.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Only this side's container link is cleared, since the call comes from the end that is
     * letting go.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 1:
                    return eBasicSetContainer(null, 1, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Asks the current container to drop this object from its own feature: for feature 1 that is
     * the Implementation's opposite reference, and for a negative ID the container's feature is
     * recovered by subtracting it from EOPPOSITE_FEATURE_BASE. eInverseAdd calls this before
     * attaching elsewhere.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 1:
                    return eContainer.eInverseRemove(this, 2, Implementation.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    /**
     * Description and implementation come from the superclass accessors; any ID outside 0 to 3
     * falls back to dynamic features, and resolve is not used for the four known ones.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getImplementation();
            case 2:
                return getValue();
            case 3:
                return getLocalTransactionBoundary();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * The untyped value is cast to each feature's type, so a value of the wrong type fails with
     * ClassCastException before anything changes.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setImplementation((Implementation)newValue);
                return;
            case 2:
                setValue((TransactionAttribute)newValue);
                return;
            case 3:
                setLocalTransactionBoundary((LocalTransactionBoundaryAttribute)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Each feature goes back to its default or to null; for value and boundary this equals setting
     * null.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setImplementation((Implementation)null);
                return;
            case 2:
                setValue(VALUE_EDEFAULT);
                return;
            case 3:
                setLocalTransactionBoundary(LOCAL_TRANSACTION_BOUNDARY_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Being set is judged by comparison with the defaults, not by tracking calls: implementation
     * counts whenever there is one, and for the other features a value equal to its default reads
     * as unset whether or not it was ever assigned.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return getImplementation() != null;
            case 2:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 3:
                return LOCAL_TRANSACTION_BOUNDARY_EDEFAULT == null ? localTransactionBoundary != null : !LOCAL_TRANSACTION_BOUNDARY_EDEFAULT.equals(localTransactionBoundary);
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies print only the superclass form; other objects add both settings in parentheses after
     * it.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(", localTransactionBoundary: ");
        result.append(localTransactionBoundary);
        result.append(')');
        return result.toString();
    }

}
