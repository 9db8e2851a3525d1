/*
 * Same shape as the bindings counterpart, but for extensions: one list feature,
 * "componentScopedRefs", on its own EClass.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object <b>ComponentScopedRefsExtensions</b>: its features kept by EMF.
 */
public class ComponentScopedRefsExtensionsImpl extends BindingModelObjectImpl implements ComponentScopedRefsExtensions {

    public ComponentScopedRefsExtensionsImpl() {
        super();
        eSetClass(Scaj2eePackage.eINSTANCE.getComponentScopedRefsExtensions());
    }

    public EList getComponentScopedRefs() {
        // This string must match the name passed to ref for ComponentScopedRefsExtensions in
        // Scaj2eePackageImpl.build; the two classes use the same feature name, each on its own
        // class.
        return (EList) BindingModelObjectImpl.get(this, "componentScopedRefs");
    }
}
