package com.ibm.wsspi.sca.scdl.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The base of the SCDL binding models' objects that have no SCDL superclass; its accessors, by
 * feature name, serve the bindings too (whose features are dynamic features of an SCDL binding).
 */
public abstract class BindingModelObjectImpl extends EObjectImpl {

    protected BindingModelObjectImpl() {
        super();
    }

    /** The value of the object's feature of the given name. */
    public static Object get(EObject object, String feature) {
        // This works on any EObject, since the feature is looked up on the object's own class. The
        // dynamic features of a binding are reached the same way.
        return object.eGet(object.eClass().getEStructuralFeature(feature));
    }

    /** Sets the object's feature of the given name. */
    public static void set(EObject object, String feature, Object value) {
        // The value goes through eSet, so notifications and inverse updates happen as they would
        // for a typed setter.
        object.eSet(object.eClass().getEStructuralFeature(feature), value);
    }
}
