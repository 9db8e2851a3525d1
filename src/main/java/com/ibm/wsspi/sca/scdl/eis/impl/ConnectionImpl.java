/*
 * Base of inbound and outbound connections: target, type, properties and authentication, each
 * stored by its feature name through BindingModelObjectImpl. Because it is abstract it sets no
 * EClass; concrete subclasses such as EISOutboundConnectionImpl do that.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>Connection</b>: its features kept by EMF.
 */
public abstract class ConnectionImpl extends BindingModelObjectImpl implements Connection {

    protected ConnectionImpl() {
        super();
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

    public NProperty getProperties() {
        return (NProperty) BindingModelObjectImpl.get(this, "properties");
    }

    public void setProperties(NProperty value) {
        BindingModelObjectImpl.set(this, "properties", value);
    }

    /**
     * The authentication is a nested AuthenticationType object, declared in the package as a
     * reference, so it carries its own resAuth, alias, method and properties.
     */
    public AuthenticationType getAuthentication() {
        return (AuthenticationType) BindingModelObjectImpl.get(this, "authentication");
    }

    public void setAuthentication(AuthenticationType value) {
        BindingModelObjectImpl.set(this, "authentication", value);
    }
}
