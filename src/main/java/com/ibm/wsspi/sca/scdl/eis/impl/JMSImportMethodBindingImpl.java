/*
 * Adds a native method name and input and output data binding types to the method name inherited
 * from ImportMethodBindingImpl. That parent is abstract, and its constructor only calls super. All
 * features go by name through the base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>JMSImportMethodBinding</b>: its features kept by EMF.
 */
public class JMSImportMethodBindingImpl extends ImportMethodBindingImpl implements JMSImportMethodBinding {

    public JMSImportMethodBindingImpl() {
        super();
        // This constructor is where the concrete model class gets set, because the abstract
        // parent's constructor sets none.
        eSetClass(EISPackage.eINSTANCE.getJMSImportMethodBinding());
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
