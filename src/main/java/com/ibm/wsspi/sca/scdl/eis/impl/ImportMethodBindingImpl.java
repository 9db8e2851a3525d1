package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>ImportMethodBinding</b>: its features kept by EMF.
 */
public abstract class ImportMethodBindingImpl extends BindingModelObjectImpl implements ImportMethodBinding {

    /**
     * This class is abstract and sets no EClass. Each subclass sets its own, so "method" resolves
     * against that subclass's class.
     */
    protected ImportMethodBindingImpl() {
        super();
    }

    public String getMethod() {
        return (String) BindingModelObjectImpl.get(this, "method");
    }

    public void setMethod(String value) {
        BindingModelObjectImpl.set(this, "method", value);
    }
}
