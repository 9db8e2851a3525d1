/*
 * Holds one method binding of an export as four string features (the method, the native method,
 * and the input and output data binding types). Each feature is read and written by its name
 * through the shared get and set helpers of the base class, not through fields.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>ExportMethodBinding</b>: its features kept by EMF.
 */
public class ExportMethodBindingImpl extends BindingModelObjectImpl implements ExportMethodBinding {

    public ExportMethodBindingImpl() {
        super();
        // Sets the model class before any accessor runs. Every accessor below names its feature by
        // a string, and those names must exist in this class.
        eSetClass(EISPackage.eINSTANCE.getExportMethodBinding());
    }

    public String getMethod() {
        return (String) BindingModelObjectImpl.get(this, "method");
    }

    public void setMethod(String value) {
        BindingModelObjectImpl.set(this, "method", value);
    }

    public String getNativeMethod() {
        return (String) BindingModelObjectImpl.get(this, "nativeMethod");
    }

    public void setNativeMethod(String value) {
        BindingModelObjectImpl.set(this, "nativeMethod", value);
    }

    public String getInDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "inDataBindingType");
    }

    public void setInDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "inDataBindingType", value);
    }

    public String getOutDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "outDataBindingType");
    }

    public void setOutDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "outDataBindingType", value);
    }
}
