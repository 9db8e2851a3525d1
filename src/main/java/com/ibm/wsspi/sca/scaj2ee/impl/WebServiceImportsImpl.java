/*
 * Holds a module's import settings as two single-valued features, the component scoped references'
 * bindings and extensions. Each is kept under a name string passed to BindingModelObjectImpl's
 * static get and set.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>WebServiceImports</b>: its features kept by EMF.
 */
public class WebServiceImportsImpl extends BindingModelObjectImpl implements WebServiceImports {

    public WebServiceImportsImpl() {
        super();
        // The EClass comes from the shared package, so constructing one first needs
        // Scaj2eePackageImpl.init to finish.
        eSetClass(Scaj2eePackage.eINSTANCE.getWebServiceImports());
    }

    public ComponentScopedRefsBindings getComponentScopedRefsBindings() {
        return (ComponentScopedRefsBindings) BindingModelObjectImpl.get(this, "componentScopedRefsBindings");
    }

    public void setComponentScopedRefsBindings(ComponentScopedRefsBindings value) {
        BindingModelObjectImpl.set(this, "componentScopedRefsBindings", value);
    }

    public ComponentScopedRefsExtensions getComponentScopedRefsExtensions() {
        return (ComponentScopedRefsExtensions) BindingModelObjectImpl.get(this, "componentScopedRefsExtensions");
    }

    public void setComponentScopedRefsExtensions(ComponentScopedRefsExtensions value) {
        BindingModelObjectImpl.set(this, "componentScopedRefsExtensions", value);
    }
}
