/*
 * Adds one feature, a SharedType named shared, to the connection features from ConnectionImpl,
 * kept by feature name through the base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>OutboundConnection</b>: its features kept by EMF.
 */
public class OutboundConnectionImpl extends ConnectionImpl implements OutboundConnection {

    public OutboundConnectionImpl() {
        super();
        // Runs after super(), so the outbound class is the one in effect for the shared feature.
        eSetClass(EISPackage.eINSTANCE.getOutboundConnection());
    }

    public SharedType getShared() {
        return (SharedType) BindingModelObjectImpl.get(this, "shared");
    }

    public void setShared(SharedType value) {
        BindingModelObjectImpl.set(this, "shared", value);
    }
}
