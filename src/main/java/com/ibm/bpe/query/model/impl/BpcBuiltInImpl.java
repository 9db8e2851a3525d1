/*
 * EMF implementation of BpcBuiltIn, whose only feature is a BuiltInType attribute that can be
 * unset. The type field holds the value and typeESet records whether it was set explicitly. The
 * reflective methods route feature ID 0 to the typed methods and pass any other ID to
 * EObjectImpl's dynamic handling.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.BpcBuiltIn;
import com.ibm.bpe.query.model.BuiltInType;
import com.ibm.bpe.query.model.QueryTablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>BpcBuiltIn</b>: its features as fields, with the reflective access EMF uses.
 */
public class BpcBuiltInImpl extends EObjectImpl implements BpcBuiltIn {

    protected BpcBuiltInImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getBpcBuiltIn();
    }

    /**
     * This default is the value after construction, after unsetType and after setType(null).
     */
    protected static final BuiltInType TYPE_EDEFAULT = BuiltInType.get("INSTANCE");

    protected BuiltInType type = TYPE_EDEFAULT;

    protected boolean typeESet = false;

    public BuiltInType getType() {
        return type;
    }

    public void setType(BuiltInType newType) {
        BuiltInType oldType = type;
        // setType(null) stores the default but still marks the feature set, so isSetType returns
        // true afterwards.
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        // The last argument flags a change of set state: true only when the attribute goes from
        // unset to set, as on the first setType after construction, and false when replacing a
        // value already set.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldType, type, !oldTypeESet));
    }

    public void unsetType() {
        BuiltInType oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        // Unsetting reports a set-state change only if the type was set before; unsetting an
        // already unset type still notifies, with the flag false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

    public boolean isSetType() {
        return typeESet;
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setType((BuiltInType)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                unsetType();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return isSetType();
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        // An unset type prints as <unset> even though getType returns the default.
        if (typeESet) result.append(type); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
