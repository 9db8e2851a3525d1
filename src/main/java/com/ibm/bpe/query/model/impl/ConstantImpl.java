/*
 * Holds one named constant as an EMF model object with three features: name (0), reference (1) and
 * an int value (2). Each setter stores the new value and notifies only when
 * eNotificationRequired() reports listeners, and the reflective eGet, eSet, eUnset and eIsSet
 * switch on the same feature numbers and route to these setters. Because the value is a primitive
 * int whose default is 0, it carries a separate set flag, so an explicit 0 can be told apart from
 * a value never set.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.QueryTablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Constant</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.ConstantImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ConstantImpl#getReference <em>Reference</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ConstantImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class ConstantImpl extends EObjectImpl implements Constant {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getReference() <em>Reference</em>}' attribute.
     * @see #getReference()
     */
    protected static final String REFERENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReference() <em>Reference</em>}' attribute.
     * @see #getReference()
     */
    protected String reference = REFERENCE_EDEFAULT;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final int VALUE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected int value = VALUE_EDEFAULT;

    /**
     * This is true if the Value attribute has been set.
     */
    protected boolean valueESet = false;

    protected ConstantImpl() {
        super();
    }

    /**
     * Binds this object to the Constant metaclass, against which eDerivedStructuralFeatureID maps
     * features to the numbers used in the switches.
     */
    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getConstant();
    }

    public String getName() {
        return name;
    }

    /**
     * No equality check, so setting the same name again still sends a SET for feature 0.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    public String getReference() {
        return reference;
    }

    /**
     * Same pattern as setName, for feature 1.
     */
    public void setReference(String newReference) {
        String oldReference = reference;
        reference = newReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldReference, reference));
    }

    public int getValue() {
        return value;
    }

    /**
     * Marks the value as set even when it equals the default: setValue(0) on a fresh constant
     * leaves the value at 0 but makes isSetValue true, and the notification's last argument is
     * true because the set state changed.
     */
    public void setValue(int newValue) {
        int oldValue = value;
        value = newValue;
        boolean oldValueESet = valueESet;
        valueESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value, !oldValueESet));
    }

    /**
     * Returns the value to 0 and clears the flag; the UNSET notification carries the previous set
     * state, so listeners can tell whether anything was actually set.
     */
    public void unsetValue() {
        int oldValue = value;
        boolean oldValueESet = valueESet;
        value = VALUE_EDEFAULT;
        valueESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldValue, VALUE_EDEFAULT, oldValueESet));
    }

    /**
     * Reads the flag only, never compares the value with 0.
     */
    public boolean isSetValue() {
        return valueESet;
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getName();
            case 1:
                return getReference();
            case 2:
                // Boxes the int for the reflective API; an unset value comes back as a boxed 0,
                // not null.
                return new Integer(getValue());
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setReference((String)newValue);
                return;
            case 2:
                // Unboxes newValue, so null throws NullPointerException and a non-Integer throws
                // ClassCastException.
                setValue(((Integer)newValue).intValue());
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Name and reference go back to null through their setters and send SET; the value uses
     * unsetValue so its flag is cleared as well.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setReference(REFERENCE_EDEFAULT);
                return;
            case 2:
                unsetValue();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Both string defaults are null, so each string counts as set exactly when it is
                // non-null.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return REFERENCE_EDEFAULT == null ? reference != null : !REFERENCE_EDEFAULT.equals(reference);
            case 2:
                return isSetValue();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Prints <unset> for the value while its flag is false, so a never-set value and setValue(0)
     * produce different text even though both hold 0.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", reference: ");
        result.append(reference);
        result.append(", value: ");
        if (valueESet) result.append(value); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ConstantImpl
