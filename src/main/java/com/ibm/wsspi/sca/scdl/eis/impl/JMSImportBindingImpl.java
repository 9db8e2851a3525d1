/*
 * Extends the adapter import binding with JMS features: an outbound connection for requests, an
 * inbound connection for responses, destinations, per-method bindings and a data binding type.
 * Each is stored by feature name through the base helpers.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * An implementation of the model object <b>JMSImportBinding</b>: its features kept by EMF.
 */
public class JMSImportBindingImpl extends AdapterImportBindingImpl implements JMSImportBinding {

    public JMSImportBindingImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getJMSImportBinding());
    }

    public OutboundConnection getConnection() {
        return (OutboundConnection) BindingModelObjectImpl.get(this, "connection");
    }

    public void setConnection(OutboundConnection value) {
        BindingModelObjectImpl.set(this, "connection", value);
    }

    /**
     * Responses arrive on an InboundConnection, while requests leave on the OutboundConnection
     * above.
     */
    public InboundConnection getResponseConnection() {
        return (InboundConnection) BindingModelObjectImpl.get(this, "responseConnection");
    }

    public void setResponseConnection(InboundConnection value) {
        BindingModelObjectImpl.set(this, "responseConnection", value);
    }

    /**
     * Destination and method binding are many-valued features. They come back as raw EList values
     * with no setter, so their element types are not checked at compile time.
     */
    public EList getDestination() {
        return (EList) BindingModelObjectImpl.get(this, "destination");
    }

    public EList getMethodBinding() {
        return (EList) BindingModelObjectImpl.get(this, "methodBinding");
    }

    public String getDataBindingType() {
        return (String) BindingModelObjectImpl.get(this, "dataBindingType");
    }

    public void setDataBindingType(String value) {
        BindingModelObjectImpl.set(this, "dataBindingType", value);
    }
}
