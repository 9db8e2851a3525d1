/*
 * Holds the name of a listener port as one string feature, read and written by name through the
 * base helpers.
 */
package com.ibm.wsspi.sca.scdl.eisbase.impl;

import com.ibm.wsspi.sca.scdl.eisbase.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>InboundListenerConnection</b>: its features kept by EMF.
 */
public class InboundListenerConnectionImpl extends BindingModelObjectImpl implements InboundListenerConnection {

    public InboundListenerConnectionImpl() {
        super();
        // Reading EISBasePackage.eINSTANCE here can trigger the package init on first
        // construction. That init defines the listenerPortName feature used below.
        eSetClass(EISBasePackage.eINSTANCE.getInboundListenerConnection());
    }

    public String getListenerPortName() {
        return (String) BindingModelObjectImpl.get(this, "listenerPortName");
    }

    public void setListenerPortName(String value) {
        BindingModelObjectImpl.set(this, "listenerPortName", value);
    }
}
