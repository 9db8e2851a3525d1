/*
 * Keeps an MQJMSDestination's target, type, base name, native-encoding flag and digit encoding as
 * named features through BindingModelObjectImpl's static get and set, using the names
 * MQJMSPackageImpl.build declares.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqbase.MQEncoding;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model object <b>MQJMSDestination</b>: its features kept by EMF.
 */
public class MQJMSDestinationImpl extends BindingModelObjectImpl implements MQJMSDestination {

    public MQJMSDestinationImpl() {
        super();
        // Binds the object to the MQJMSDestination class, initialising mqjms on first use.
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSDestination());
    }

    public String getTarget() {
        return (String) BindingModelObjectImpl.get(this, "target");
    }

    public void setTarget(String value) {
        BindingModelObjectImpl.set(this, "target", value);
    }

    public String getType() {
        return (String) BindingModelObjectImpl.get(this, "type");
    }

    public void setType(String value) {
        BindingModelObjectImpl.set(this, "type", value);
    }

    public String getBaseName() {
        return (String) BindingModelObjectImpl.get(this, "baseName");
    }

    public void setBaseName(String value) {
        BindingModelObjectImpl.set(this, "baseName", value);
    }

    public boolean isUseNativeEncoding() {
        // A null stored value reads as false, so an unset flag and setUseNativeEncoding(false)
        // cannot be told apart here; the setter always stores a boxed Boolean.
        Object value = BindingModelObjectImpl.get(this, "useNativeEncoding");
        return value == null ? false : ((Boolean) value).booleanValue();
    }

    public void setUseNativeEncoding(boolean value) {
        BindingModelObjectImpl.set(this, "useNativeEncoding", Boolean.valueOf(value));
    }

    /**
     * The digit encoding is an MQEncoding object from the mqbase package, held by reference.
     */
    public MQEncoding getDigitEncoding() {
        return (MQEncoding) BindingModelObjectImpl.get(this, "digitEncoding");
    }

    public void setDigitEncoding(MQEncoding value) {
        BindingModelObjectImpl.set(this, "digitEncoding", value);
    }
}
