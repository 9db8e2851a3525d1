/*
 * Keeps an MQJMSConnection's target, MQ configuration, transport type and authentication as named
 * features through BindingModelObjectImpl's static get and set; the names are the ones
 * MQJMSPackageImpl.build declares for the class.
 */
package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model object <b>MQJMSConnection</b>: its features kept by EMF.
 */
public class MQJMSConnectionImpl extends BindingModelObjectImpl implements MQJMSConnection {

    public MQJMSConnectionImpl() {
        super();
        // Reading MQJMSPackage.eINSTANCE here builds mqjms, and through it mqbase, on first use.
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSConnection());
    }

    public String getTarget() {
        return (String) BindingModelObjectImpl.get(this, "target");
    }

    public void setTarget(String value) {
        BindingModelObjectImpl.set(this, "target", value);
    }

    /**
     * Returns the nested configuration object; a different type stored under this name fails the
     * cast.
     */
    public MQConfiguration getMqConfiguration() {
        return (MQConfiguration) BindingModelObjectImpl.get(this, "mqConfiguration");
    }

    public void setMqConfiguration(MQConfiguration value) {
        BindingModelObjectImpl.set(this, "mqConfiguration", value);
    }

    /**
     * The transport type is stored as the TransportType constant itself, not as its int value or
     * literal.
     */
    public TransportType getTransportType() {
        return (TransportType) BindingModelObjectImpl.get(this, "transportType");
    }

    public void setTransportType(TransportType value) {
        BindingModelObjectImpl.set(this, "transportType", value);
    }

    public AuthenticationType getAuthentication() {
        return (AuthenticationType) BindingModelObjectImpl.get(this, "authentication");
    }

    public void setAuthentication(AuthenticationType value) {
        BindingModelObjectImpl.set(this, "authentication", value);
    }
}
