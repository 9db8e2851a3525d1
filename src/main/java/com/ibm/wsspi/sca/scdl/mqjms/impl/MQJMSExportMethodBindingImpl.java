/*
 * Keeps an export method binding's method, native method, in and out data binding types and
 * headers as named features through BindingModelObjectImpl's static get and set, using the names
 * MQJMSPackageImpl.build declares; it differs from the import method binding only by nativeMethod.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.eisbase.Header;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model object <b>MQJMSExportMethodBinding</b>: its features kept by EMF.
 */
public class MQJMSExportMethodBindingImpl extends BindingModelObjectImpl implements MQJMSExportMethodBinding {

    public MQJMSExportMethodBindingImpl() {
        super();
        // Binds the object to the MQJMSExportMethodBinding class, initialising mqjms on first use.
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSExportMethodBinding());
    }

    public String getMethod() {
        return (String) BindingModelObjectImpl.get(this, "method");
    }

    public void setMethod(String value) {
        BindingModelObjectImpl.set(this, "method", value);
    }

    /**
     * nativeMethod is a plain string feature with no link to method; the two are set
     * independently.
     */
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

    /**
     * Headers is an eisbase Header object held by reference, not a string.
     */
    public Header getHeaders() {
        return (Header) BindingModelObjectImpl.get(this, "headers");
    }

    public void setHeaders(Header value) {
        BindingModelObjectImpl.set(this, "headers", value);
    }
}
