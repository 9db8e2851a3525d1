/*
 * Describes a JMS destination by its target, type and usage, each kept under its feature name
 * through BindingModelObjectImpl; JMS import and export bindings hold lists of these objects.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>Destination</b>: its features kept by EMF.
 */
public class DestinationImpl extends BindingModelObjectImpl implements Destination {

    public DestinationImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getDestination());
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

    public DestinationUsage getUsage() {
        // Usage is a DestinationUsage enumeration value, which the package registers alongside
        // ResAuthType and SharedType.
        return (DestinationUsage) BindingModelObjectImpl.get(this, "usage");
    }

    public void setUsage(DestinationUsage value) {
        BindingModelObjectImpl.set(this, "usage", value);
    }
}
