/*
 * Adds a listener type and a selector type to the connection features inherited from
 * ConnectionImpl, storing both by feature name through the base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>InboundConnection</b>: its features kept by EMF.
 */
public class InboundConnectionImpl extends ConnectionImpl implements InboundConnection {

    public InboundConnectionImpl() {
        super();
        // Sets the inbound class after the superclass constructor has run, so it is the class in
        // effect when the two extra feature names below are looked up.
        eSetClass(EISPackage.eINSTANCE.getInboundConnection());
    }

    public String getListenerType() {
        return (String) BindingModelObjectImpl.get(this, "listenerType");
    }

    public void setListenerType(String value) {
        BindingModelObjectImpl.set(this, "listenerType", value);
    }

    public String getSelectorType() {
        return (String) BindingModelObjectImpl.get(this, "selectorType");
    }

    public void setSelectorType(String value) {
        BindingModelObjectImpl.set(this, "selectorType", value);
    }
}
