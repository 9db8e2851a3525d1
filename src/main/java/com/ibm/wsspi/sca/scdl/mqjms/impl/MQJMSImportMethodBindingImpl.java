/*
 * Keeps an import method binding's method, in and out data binding types and headers as named
 * features through BindingModelObjectImpl's static get and set, using the names
 * MQJMSPackageImpl.build declares; unlike the export method binding it has no nativeMethod.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.eisbase.Header;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model object <b>MQJMSImportMethodBinding</b>: its features kept by EMF.
 */
public class MQJMSImportMethodBindingImpl extends BindingModelObjectImpl implements MQJMSImportMethodBinding {

    public MQJMSImportMethodBindingImpl() {
        super();
        // Binds the object to MQJMSImportMethodBinding, initialising mqjms on first use.
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSImportMethodBinding());
    }

    public String getMethod() {
        return (String) BindingModelObjectImpl.get(this, "method");
    }

    public void setMethod(String value) {
        BindingModelObjectImpl.set(this, "method", value);
    }

    /**
     * Data binding types are kept as plain strings; nothing here checks them.
     */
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
     * Headers is an eisbase Header object held by reference.
     */
    public Header getHeaders() {
        return (Header) BindingModelObjectImpl.get(this, "headers");
    }

    public void setHeaders(Header value) {
        BindingModelObjectImpl.set(this, "headers", value);
    }
}
