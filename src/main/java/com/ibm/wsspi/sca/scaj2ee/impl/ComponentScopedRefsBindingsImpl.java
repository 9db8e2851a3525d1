/*
 * Keeps a list of component scoped references in the reflective feature "componentScopedRefs", on
 * the EClass taken from the package.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object <b>ComponentScopedRefsBindings</b>: its features kept by EMF.
 */
public class ComponentScopedRefsBindingsImpl extends BindingModelObjectImpl implements ComponentScopedRefsBindings {

    public ComponentScopedRefsBindingsImpl() {
        super();
        // The class is assigned after super() from the shared package, so constructing one runs
        // package init if it has not run yet.
        eSetClass(Scaj2eePackage.eINSTANCE.getComponentScopedRefsBindings());
    }

    public EList getComponentScopedRefs() {
        return (EList) BindingModelObjectImpl.get(this, "componentScopedRefs");
    }
}
