/*
 * An MQ connection whose three features live in EMF's reflective storage. Each accessor passes the
 * feature's name, as declared in MQPackageImpl.build, to BindingModelObjectImpl's static get or
 * set and casts the result.
 */
package com.ibm.wsspi.sca.scdl.mq.impl;

import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mq.*;
import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;

/**
 * An implementation of the model object <b>MQConnection</b>: its features kept by EMF.
 */
public class MQConnectionImpl extends BindingModelObjectImpl implements MQConnection {

    public MQConnectionImpl() {
        super();
        // The instance takes its EClass from the MQ package, so constructing the first object
        // triggers package initialization.
        eSetClass(MQPackage.eINSTANCE.getMQConnection());
    }

    public String getTarget() {
        return (String) BindingModelObjectImpl.get(this, "target");
    }

    public void setTarget(String value) {
        BindingModelObjectImpl.set(this, "target", value);
    }

    public MQConfiguration getMqConfiguration() {
        // The string must match the feature name declared in build exactly ("mqConfiguration"),
        // not the getter's name.
        return (MQConfiguration) BindingModelObjectImpl.get(this, "mqConfiguration");
    }

    public void setMqConfiguration(MQConfiguration value) {
        BindingModelObjectImpl.set(this, "mqConfiguration", value);
    }

    public AuthenticationType getAuthentication() {
        return (AuthenticationType) BindingModelObjectImpl.get(this, "authentication");
    }

    public void setAuthentication(AuthenticationType value) {
        BindingModelObjectImpl.set(this, "authentication", value);
    }
}
