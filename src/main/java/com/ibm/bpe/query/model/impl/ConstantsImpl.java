/*
 * Wraps an ordered list of contained Constant objects as an EMF model object with one feature,
 * number 0. The list is created on first use by getConstant, the reflective eGet, eSet and eUnset
 * go through it, and eInverseRemove keeps it in step when a constant is detached from this owner.
 * A Column's setConstants attaches and detaches instances of this type through eInverseAdd and
 * eInverseRemove.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.Constants;
import com.ibm.bpe.query.model.QueryTablePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Constants</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.ConstantsImpl#getConstant <em>Constant</em>}</li>
 * </ul>
 */
public class ConstantsImpl extends EObjectImpl implements Constants {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
     * The cached value of the '{@link #getConstant() <em>Constant</em>}' containment reference list.
     * @see #getConstant()
     */
    protected EList constant = null;

    protected ConstantsImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getConstants();
    }

    /**
     * Creates the list lazily, bound to this owner and feature 0, so adding a Constant makes this
     * object its container and removing one clears that; callers always receive a non-null list.
     */
    public EList getConstant() {
        if (constant == null) {
            constant = new EObjectContainmentEList(Constant.class, this, 0);
        }
        return constant;
    }

    /**
     * For feature 0, basicRemove drops the child without calling back into it. A negative ID, such
     * as the -1 a Column passes when swapping its Constants, skips the switch and clears this
     * object's own container through eBasicSetContainer.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return ((InternalEList)getConstant()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getConstant();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Replaces the whole list by clearing and then adding, so each old constant is
                // detached and each new one attached; newValue must be a Collection, or a
                // ClassCastException follows.
                getConstant().clear();
                getConstant().addAll((Collection)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getConstant().clear();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Counts as set only when the list exists and is non-empty; reading the field
                // directly avoids creating an empty list.
                return constant != null && !constant.isEmpty();
        }
        return eDynamicIsSet(eFeature);
    }

} //ConstantsImpl
