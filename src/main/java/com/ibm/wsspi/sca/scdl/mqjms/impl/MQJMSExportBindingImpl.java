/*
 * Keeps an MQJMSExportBinding's connections, inbound listener, send and receive destinations,
 * method bindings and response correlation scheme as named features through
 * BindingModelObjectImpl's static get and set. It builds on ExportBindingImpl, and its constructor
 * sets the EClass to MQJMSExportBinding after the superclass constructor has run; MQJMSPackageImpl
 * declares that class as a subclass of the SCDL ExportBinding.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.eisbase.ResponseCorrelationSchemeType;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.impl.ExportBindingImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;
import org.eclipse.emf.common.util.EList;

/**
 * An implementation of the model object <b>MQJMSExportBinding</b>: its features kept by EMF.
 */
public class MQJMSExportBindingImpl extends ExportBindingImpl implements MQJMSExportBinding {

    public MQJMSExportBindingImpl() {
        super();
        // Runs after super(), so the MQJMSExportBinding class set here is the one the new object
        // ends up with.
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSExportBinding());
    }

    public MQJMSConnection getInboundConnection() {
        return (MQJMSConnection) BindingModelObjectImpl.get(this, "inboundConnection");
    }

    public void setInboundConnection(MQJMSConnection value) {
        BindingModelObjectImpl.set(this, "inboundConnection", value);
    }

    public MQJMSConnection getResponseConnection() {
        return (MQJMSConnection) BindingModelObjectImpl.get(this, "responseConnection");
    }

    public void setResponseConnection(MQJMSConnection value) {
        BindingModelObjectImpl.set(this, "responseConnection", value);
    }

    public InboundListenerConnection getInboundListener() {
        return (InboundListenerConnection) BindingModelObjectImpl.get(this, "inboundListener");
    }

    public void setInboundListener(InboundListenerConnection value) {
        BindingModelObjectImpl.set(this, "inboundListener", value);
    }

    /**
     * Send is typed MQJMSSendDestination while receive below accepts any MQJMSDestination,
     * matching the reference types in the package.
     */
    public MQJMSSendDestination getSend() {
        return (MQJMSSendDestination) BindingModelObjectImpl.get(this, "send");
    }

    public void setSend(MQJMSSendDestination value) {
        BindingModelObjectImpl.set(this, "send", value);
    }

    public MQJMSDestination getReceive() {
        return (MQJMSDestination) BindingModelObjectImpl.get(this, "receive");
    }

    public void setReceive(MQJMSDestination value) {
        BindingModelObjectImpl.set(this, "receive", value);
    }

    /**
     * Returns the list directly with no setter; its entries are MQJMSExportMethodBinding objects
     * per the package.
     */
    public EList getMethodBinding() {
        return (EList) BindingModelObjectImpl.get(this, "methodBinding");
    }

    /**
     * Holds an eisbase enumeration value, which the package stores as an attribute.
     */
    public ResponseCorrelationSchemeType getResponseCorrelationScheme() {
        return (ResponseCorrelationSchemeType) BindingModelObjectImpl.get(this, "responseCorrelationScheme");
    }

    public void setResponseCorrelationScheme(ResponseCorrelationSchemeType value) {
        BindingModelObjectImpl.set(this, "responseCorrelationScheme", value);
    }
}
