/*
 * Holds a router module's name as a single String attribute, "name", reached by name through
 * BindingModelObjectImpl's static accessors.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>RouterModuleConfig</b>: its features kept by EMF.
 */
public class RouterModuleConfigImpl extends BindingModelObjectImpl implements RouterModuleConfig {

    public RouterModuleConfigImpl() {
        super();
        eSetClass(Scaj2eePackage.eINSTANCE.getRouterModuleConfig());
    }

    public String getName() {
        // The cast to String matches the string() type the attribute gets in
        // Scaj2eePackageImpl.build.
        return (String) BindingModelObjectImpl.get(this, "name");
    }

    public void setName(String value) {
        BindingModelObjectImpl.set(this, "name", value);
    }
}
