/*
 * Keeps the Java implementation's class name in one field and exposes it through typed accessors
 * and through EMF's reflective eGet, eSet, eUnset and eIsSet. Those reflective methods handle the
 * class feature here and pass every other feature to ImplementationImpl. Each change made through
 * setClass or reflection sends a SET notification when listeners need one.
 */
package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A Java implementation: the implementation's features, then class (feature
 * {@link JavaPackage#JAVA_IMPLEMENTATION__CLASS}).
 */
public class JavaImplementationImpl extends ImplementationImpl implements JavaImplementation {

    protected static final String CLASS_EDEFAULT = null;

    /**
     * Null until set; eIsSet reports the feature as set exactly when this is non-null.
     */
    protected String class_ = CLASS_EDEFAULT;

    /**
     * Protected, so code outside the package and its subclasses gets instances through
     * JavaFactoryImpl.createJavaImplementation.
     */
    protected JavaImplementationImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return JavaPackage.eINSTANCE.getJavaImplementation();
    }

    public String getClass_() {
        return class_;
    }

    public String getJavaClass() {
        return getClass_();
    }

    /**
     * The notification carries both old and new values, e.g. from "a.B" to "a.C".
     */
    public void setClass(String newClass) {
        String oldClass = class_;
        class_ = newClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_IMPLEMENTATION__CLASS, oldClass, class_));
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // JAVA_IMPLEMENTATION__CLASS equals the superclass's feature count, so it is the first ID
        // after the inherited ones; every lower ID goes to ImplementationImpl.
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_IMPLEMENTATION__CLASS)
            return getClass_();
        return super.eGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_IMPLEMENTATION__CLASS)
            setClass((String) newValue);
        else
            super.eSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        // Unsetting writes the null default through setClass, so it notifies like any other
        // change.
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_IMPLEMENTATION__CLASS)
            setClass(CLASS_EDEFAULT);
        else
            super.eUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        if (eDerivedStructuralFeatureID(eFeature) == JavaPackage.JAVA_IMPLEMENTATION__CLASS)
            return class_ != null;
        return super.eIsSet(eFeature);
    }

    /**
     * Proxies print only the base form; otherwise the class name is appended, e.g. " (class: a.B)"
     * or " (class: null)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (class: " + class_ + ')';
    }
}
