/*
 * Stores the integer, decimal and float encodings of an MQEncoding as string features named as in
 * MQBasePackageImpl.build, read and written through BindingModelObjectImpl's static get and set.
 */
package com.ibm.wsspi.sca.scdl.mqbase.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqbase.*;

/**
 * An implementation of the model object <b>MQEncoding</b>: its features kept by EMF.
 */
public class MQEncodingImpl extends BindingModelObjectImpl implements MQEncoding {

    public MQEncodingImpl() {
        super();
        // Ties the object to the MQEncoding class, initialising the mqbase package on first use.
        eSetClass(MQBasePackage.eINSTANCE.getMQEncoding());
    }

    public String getInteger() {
        return (String) BindingModelObjectImpl.get(this, "integer");
    }

    public void setInteger(String value) {
        BindingModelObjectImpl.set(this, "integer", value);
    }

    public String getDecimal() {
        return (String) BindingModelObjectImpl.get(this, "decimal");
    }

    public void setDecimal(String value) {
        BindingModelObjectImpl.set(this, "decimal", value);
    }

    /**
     * A value of another type stored under this name would throw ClassCastException at the cast.
     */
    public String getFloat() {
        return (String) BindingModelObjectImpl.get(this, "float");
    }

    public void setFloat(String value) {
        BindingModelObjectImpl.set(this, "float", value);
    }
}
