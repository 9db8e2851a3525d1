/*
 * Adds a data binding type and an application-RAR flag to the adapter export binding; the adapter,
 * inbound connection and method bindings are inherited from it.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>EISExportBinding</b>: its features kept by EMF.
 */
public class EISExportBindingImpl extends AdapterExportBindingImpl implements EISExportBinding {

    public EISExportBindingImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getEISExportBinding());
    }

    public String getDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "dataBindingType");
    }

    public void setDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "dataBindingType", value);
    }

    public boolean isApplicationRAR() {
        Object value = BindingModelObjectImpl.get(this, "applicationRAR");
        // A null from get reads as false, so this getter does not fail when nothing is stored;
        // otherwise the stored Boolean is unboxed.
        return value == null ? false : ((Boolean) value).booleanValue();
    }

    public void setApplicationRAR(boolean value) {
        BindingModelObjectImpl.set(this, "applicationRAR", Boolean.valueOf(value));
    }
}
