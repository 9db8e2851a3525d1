/*
 * An outbound connection for EIS imports that adds an interaction type name and a nested
 * ConnectionSpec to the target, type, properties, authentication and shared setting it inherits.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>EISOutboundConnection</b>: its features kept by EMF.
 */
public class EISOutboundConnectionImpl extends OutboundConnectionImpl implements EISOutboundConnection {

    public EISOutboundConnectionImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getEISOutboundConnection());
    }

    public String getInteractionType() {
        return (String) BindingModelObjectImpl.get(this, "interactionType");
    }

    public void setInteractionType(String value) {
        BindingModelObjectImpl.set(this, "interactionType", value);
    }

    /**
     * This ConnectionSpec carries its own type and properties, separate from the connection's own
     * properties.
     */
    public ConnectionSpec getConnectionSpec() {
        return (ConnectionSpec) BindingModelObjectImpl.get(this, "connectionSpec");
    }

    public void setConnectionSpec(ConnectionSpec value) {
        BindingModelObjectImpl.set(this, "connectionSpec", value);
    }
}
