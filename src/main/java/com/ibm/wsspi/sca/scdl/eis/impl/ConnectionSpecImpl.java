/*
 * Carries the class name and properties of an EIS outbound connection's connection spec, each kept
 * under its feature name through BindingModelObjectImpl; the constructor ties the object to the
 * ConnectionSpec class, which EISPackageImpl declares with exactly these two features.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>ConnectionSpec</b>: its features kept by EMF.
 */
public class ConnectionSpecImpl extends BindingModelObjectImpl implements ConnectionSpec {

    public ConnectionSpecImpl() {
        super();
        eSetClass(EISPackage.eINSTANCE.getConnectionSpec());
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
}
