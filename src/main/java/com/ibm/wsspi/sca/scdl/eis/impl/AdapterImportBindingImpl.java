/*
 * Holds only the resource adapter that EIS and JMS import bindings have in common, stored under
 * the "resourceAdapter" feature; each subclass declares its own connection and method bindings
 * with its own types and sets its own EClass.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ImportBindingImpl;

/**
 * An implementation of the model object <b>AdapterImportBinding</b>: its features kept by EMF.
 */
public abstract class AdapterImportBindingImpl extends ImportBindingImpl implements AdapterImportBinding {

    protected AdapterImportBindingImpl() {
        super();
    }

    public ResourceAdapter getResourceAdapter() {
        return (ResourceAdapter) BindingModelObjectImpl.get(this, "resourceAdapter");
    }

    public void setResourceAdapter(ResourceAdapter value) {
        BindingModelObjectImpl.set(this, "resourceAdapter", value);
    }
}
